// Stand-in for RongCloud IMKit's RongIM (not served by any registry): only the members this app
// calls. This is a chat stand-in that does no real work: no network, no chat screens, no
// messages. It only logs calls and keeps the last one so tests can check it.
package io.rong.imkit;

import android.content.Context;
import android.util.Log;

/**
 * Chat service entry point. {@link #connect} succeeds at once with a user id made from the
 * token; the start methods log and record themselves in {@link #lastStarted}.
 */
public class RongIM {

    /**
     * Result of {@link #connect}.
     */
    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(String code);

        public abstract void onTokenIncorrect();
    }

    /**
     * Incoming message listener. The stand-in never receives messages, so it is never called.
     */
    public interface OnReceiveMessageListener {
        boolean onReceived(String message, int left);
    }

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();

    /**
     * The last start call: "conversationList", or "privateChat:" plus the target user id.
     */
    public static volatile String lastStarted;

    private static volatile String currentUserId;
    private static volatile OnReceiveMessageListener receiveListener;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing beyond logging.
     */
    public static void init(Context context) {
        Log.d(TAG, "init (stand-in, no chat service)");
    }

    /**
     * Connects without any network: an empty token gets onTokenIncorrect, any other token
     * gets onSuccess at once with the id "local_" plus the token's hash in hex.
     */
    public static RongIM connect(String token, ConnectCallback callback) {
        if (token == null || token.length() == 0) {
            currentUserId = null;
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return INSTANCE;
        }
        String userId = "local_" + Integer.toHexString(token.hashCode());
        currentUserId = userId;
        Log.d(TAG, "connect (stand-in): " + userId);
        if (callback != null) {
            callback.onSuccess(userId);
        }
        return INSTANCE;
    }

    /**
     * Keeps the listener; no message ever arrives.
     */
    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /**
     * The user id of the current connection, or null when not connected.
     */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Clears the connected state.
     */
    public void logout() {
        Log.d(TAG, "logout (stand-in)");
        currentUserId = null;
    }

    /**
     * Logs and records the call; no screen opens.
     */
    public void startConversationList(Context context) {
        lastStarted = "conversationList";
        Log.d(TAG, "startConversationList (stand-in)");
    }

    /**
     * Logs and records the call; no screen opens.
     */
    public void startPrivateChat(Context context, String targetUserId, String title) {
        lastStarted = "privateChat:" + targetUserId;
        Log.d(TAG, "startPrivateChat (stand-in): " + targetUserId + " " + title);
    }
}
