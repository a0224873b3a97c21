package com.prilefen.order.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.prilefen.order.view.activity.LoginActivity;

public class UiUtil {

    /**
     * Drops every stored setting, the session token included, and starts over at the login
     * screen in a new task.
     */
    public static void logOut(Activity activity) {
        SpHelper.removeAllItem(activity);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Ends the button's loading state and puts back its background.
     */
    public static void revertAnimation(CircularProgressButton button, Drawable background) {
        button.revertAnimation();
        button.setBackground(background);
    }

    /**
     * Shakes the view sideways to point at a wrong or missing input.
     */
    public static void vibrateViewError(View view) {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(400);
        shake.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(shake);
    }
}
