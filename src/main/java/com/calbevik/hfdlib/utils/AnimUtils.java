/*
 * Animation helpers for views. setVISIBLE fades a view in or out with an alpha ObjectAnimator.
 * setGone fades a view out over a given time and then hides it. startShakeByPropertyAnim plays a
 * keyframed scale-and-rotate shake. The instance method test plays a timed set of view animations.
 * The fade helpers swallow every exception. For fades, visibility changes are ordered around the
 * animation so the view stays drawn while its alpha moves.
 */
package com.calbevik.hfdlib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimUtils {
    /**
     * 显示与隐藏动画
     */
    public static void setVISIBLE(View view, int status) {
        try {
            // Returns early when the view already has the requested visibility, so repeated calls
            // do not start extra fades.
            if (view.getVisibility() == status) {
                return;
            }
            float[] f;
            if (status == View.VISIBLE) {
                f = new float[]{0.0f, 1.0f};
                // The view is made visible before fading in from alpha 0; a hidden view would not
                // show the fade.
                view.setVisibility(View.VISIBLE);
            } else {//隐藏
                // For INVISIBLE or GONE, the view stays visible while its alpha runs from 1 to 0.
                f = new float[]{1.0f, 0.0f};
            }
            ObjectAnimator view_anim = ObjectAnimator.ofFloat(view, "alpha", f);
            view_anim.setDuration(300);
            view_anim.start();
            view_anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The hiding status is applied only after the fade ends; for showing,
                    // visibility was already set before the animation.
                    if (status != View.VISIBLE) {
                        view.setVisibility(status);
                    }
                    view.clearAnimation();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Always fades from alpha 1 to 0 over duration milliseconds and then sets GONE, without
     * checking the current visibility first.
     */
    public static void setGone(View view, int duration) {
        try {
            ObjectAnimator view_anim = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.0f});
            view_anim.setDuration(duration);
            view_anim.start();
            view_anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                    view.clearAnimation();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * With needAnimation false, the status is applied at once and no alpha animation runs.
     */
    public static void setVISIBLE(View layout, int status, boolean needAnimation) {
        try {
            if (needAnimation) {
                setVISIBLE(layout, status);
            } else {
                layout.setVisibility(status);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns without animating on a null view. Scale goes from 1 to scaleSmall at 25% of the
     * time, to scaleLarge at 50%, holds there until 75%, and returns to 1. Rotation flips between
     * -shakeDegrees and +shakeDegrees at each 10% mark, starting and ending at 0. For example,
     * with duration 1000, each swing takes 100 ms.
     */
    public static void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration, boolean isWave) {
        if (view == null) {
            return;
        }
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f)
        );
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(.0f, 0f),
                Keyframe.ofFloat(.1f, -shakeDegrees),
                Keyframe.ofFloat(.2f, shakeDegrees),
                Keyframe.ofFloat(.3f, -shakeDegrees),
                Keyframe.ofFloat(.4f, shakeDegrees),
                Keyframe.ofFloat(.5f, -shakeDegrees),
                Keyframe.ofFloat(.6f, shakeDegrees),
                Keyframe.ofFloat(.7f, -shakeDegrees),
                Keyframe.ofFloat(.8f, shakeDegrees),
                Keyframe.ofFloat(.9f, -shakeDegrees),
                Keyframe.ofFloat(1f, 0f)
        );
        ObjectAnimator objectAnimator = ObjectAnimator
                .ofPropertyValuesHolder(view, scaleX, scaleY, rotate);
        // 设置持续时间
        objectAnimator.setDuration(duration);
        // 设置重复次数,-1重复次数为无限循环
        if (isWave) {
            // A repeat count of 1 plays the shake twice, so with isWave the total time is 2 x
            // duration.
            objectAnimator.setRepeatCount(1);
        }
        objectAnimator.start();
    }

    /**
     * AnimationSet(true) makes all children share one interpolator. Each child keeps its own start
     * offset: rotation starts at 0 ms, scaling runs from 4000 to 5000 ms, and the fade runs from
     * 7000 to 10000 ms. The sideways move, from -50% to +50% of the parent's width, spans 0 to
     * 10000 ms, so the set finishes when the fade and the move end together.
     */
    public void test(View v) {
        AnimationSet set = new AnimationSet(true);
        // 只能绕一个点  这表示自身的中心点
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000); // 控制动画执行的时间
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(1); // -1表示动画无限次执行

        // 横向相对父布局挪动 -50% 到 50%
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.5f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(10000);

        // 实现透明动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(3000);
        alphaAnimation.setStartOffset(7000); // 延时执行

        // 设置缩放动画
        ScaleAnimation sa = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(1000); // 动画持续时间
        sa.setStartOffset(4000); // 动画延时执行的时间

        // AnimationSet中的顺序并不会影响动画执行的先后顺序
        set.addAnimation(alphaAnimation);
        set.addAnimation(rotateAnimation);
        set.addAnimation(translateAnimation);
        set.addAnimation(sa);
        v.startAnimation(set);
    }

}
