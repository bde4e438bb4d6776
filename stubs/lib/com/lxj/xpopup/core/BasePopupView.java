// Stand-in for XPopup (not served by Maven Central): only the members that this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup drawn over the activity: show() inflates getImplLayoutId() into this view once (then
 * onCreate), and adds this view to the activity's decor view; a tap outside the content or the
 * back key dismisses it; dismiss() removes it and calls onDismiss.
 */
public abstract class BasePopupView extends FrameLayout {

    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> dismiss());
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Where this popup sits in the activity's decor view. */
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (getParent() != null || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            if (getChildCount() > 0) {
                // taps on the content stay in it; only taps beside it dismiss
                getChildAt(0).setClickable(true);
            }
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, getPopupLayoutParams());
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
