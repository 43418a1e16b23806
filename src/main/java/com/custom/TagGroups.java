package com.custom;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * 规格2标签: a TagGroup whose tags can be disabled when no spec combination pairs them with the
 * chosen first spec.
 */
public class TagGroups extends TagGroup {

    public TagGroups(Context context) {
        super(context);
    }

    public TagGroups(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagGroups(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Disables every tag whose name (all.get(i) for tag i) is not in available; the others are
     * enabled.
     */
    public void CanNotChoose(List<String> all, List<String> available) {
        for (int i = 0; i < getChildCount() && i < all.size(); i++) {
            setTagEnabled(i, available.contains(all.get(i)));
        }
    }
}
