/*
 * Splash screen: picks a random background, slides the logo in from the top, fades the text image
 * in, and after 4 seconds runs a SplashTimeoutRunnable given this activity.
 */
package com.ixvario;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashScreenActivity extends AppResources {
    /**
     * Set when the user presses back; package-visible so other classes in this package can read
     * it.
     */
    boolean backPressed;
    private ImageView logoView, textView;

    @Override
    public void onBackPressed() {
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ImageView ssBg = (ImageView) findViewById(R.id.ssBg);
        ssBg.setImageResource(getRandomSplashBackground());
        logoView = (ImageView) findViewById(R.id.ssLogo);
        logoView.setImageResource(R.drawable.icon_bw);
        textView = (ImageView) findViewById(R.id.ssText);
        textView.setImageResource(R.drawable.splash_screen_text);
        // The logo is made fully opaque before its slide starts.
        this.logoView.setAlpha(1.0F);
        Animation topDown = AnimationUtils.loadAnimation(this, R.anim.translate_top_to_center);
        logoView.startAnimation(topDown);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(textView, "alpha", 0.0F, 1.0F);
        // The text fade starts 1.7 s in and lasts 0.5 s, finishing at 2.2 s, before the 4 s
        // timeout.
        anim1.setStartDelay(1700L);
        anim1.setDuration(500L);
        anim1.start();
        // A Handler created on the main thread runs the runnable there after 4000 ms.
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 4000L);
    }
}
