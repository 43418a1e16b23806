/*
 * Draws the 27 index labels stacked in equal-height cells and maps touch Y positions to a cell
 * index. onTouchEvent stores the touched index in mChoose, and only when it changes does it notify
 * the listener and update the dialog TextView. It then invalidates so onDraw highlights that cell.
 * Lifting or cancelling resets mChoose to -1 and hides the dialog.
 */
package com.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引条: a vertical A-Z and "#" index. Touching or sliding over it reports the letter under
 * the finger and shows it in the given TextView while touching.
 */
public class SideBar extends View {

    /**
     * Called when the touched letter changes; s is one letter.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * onDraw paints these top to bottom and touch indices map into them in the same order; the
     * array length sets the cell count.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * Index of the highlighted cell, or -1 while untouched; comparing against it stops repeat
     * callbacks while the finger slides within one cell.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The view that shows the touched letter; it is hidden again when the finger lifts.
     */
    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float letterHeight = (float) getHeight() / LETTERS.length;
        // Text is capped at 12sp but shrinks to 80% of a cell on a short view, e.g. a 270px view
        // gives 10px cells and 8px text.
        float maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mPaint.setTextSize(Math.min(maxSize, letterHeight * 0.8f));
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? 0xFF3399FF : 0xFF666666);
            mPaint.setFakeBoldText(i == mChoose);
            // 文字基线放在每格中间
            float y = letterHeight * i + letterHeight / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // UP and CANCEL both end the gesture, so the highlight and dialog never stay after an
        // interrupted drag.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(0x00000000);
            mChoose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Maps Y to a cell by proportion: with a 540px height, y=100 gives 100/540*27 = 5, the
        // sixth letter; the clamp keeps drags beyond either end on the first or last label.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (action == MotionEvent.ACTION_DOWN) {
            // Only the first touch sets the pressed background; MOVE events leave it as is.
            setBackgroundColor(0x22000000);
        }
        if (index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }
}
