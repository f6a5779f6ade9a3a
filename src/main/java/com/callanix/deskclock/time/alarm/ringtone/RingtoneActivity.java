package com.callanix.deskclock.time.alarm.ringtone;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;

import com.callanix.deskclock.time.alarm.BaseActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.ads.AdmobAdManager;
import com.callanix.deskclock.time.alarm.databinding.ActivityRingtoneBinding;
import com.callanix.deskclock.time.alarm.util.DurationUtils;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Util.KeyUtils;

/**
 * The ringing screen (ActivityRingtoneBinding): shows over the lock screen and turns the screen
 * on, loops a ringtone on the alarm stream, optionally vibrates and pulses the ripple, and goes
 * silent by itself after the Settings "silence after" minutes. Back does nothing while it rings.
 * Subclasses give the ringtone, vibration, texts and the two buttons; on its own it rings the
 * default alarm sound and its right button dismisses.
 */
public class RingtoneActivity extends BaseActivity {
    private static final String TAG = "RingtoneActivity";

    protected ActivityRingtoneBinding binding;
    private MediaPlayer mMediaPlayer;
    private Vibrator mVibrator;
    private PowerManager.WakeLock mWakeLock;
    private boolean mRinging;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoSilence = this::onAutoSilenced;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityRingtoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.autoSilencedContainer.setVisibility(View.GONE);
        binding.buttonsContainer.setVisibility(View.VISIBLE);
        binding.btnLeft.setOnClickListener(v -> onLeftButtonClick());
        binding.btnRight.setOnClickListener(v -> onRightButtonClick());
        binding.ok.setOnClickListener(v -> finish());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!mRinging) {
                    finish();
                }
            }
        });
        bindViews();
        startRinging();
        mHandler.postDelayed(mAutoSilence, getSilenceAfterMinutes() * 60_000L);
        loadBanner();
    }

    /** The sound to loop; null plays the default alarm sound. */
    protected Uri getRingtoneUri() {
        return null;
    }

    protected boolean shouldVibrate() {
        return false;
    }

    /** Fills the title, label, date and button texts. */
    protected void bindViews() {
        binding.btnTextRight.setText(R.string.dismiss);
        binding.btnLeft.setVisibility(View.GONE);
        binding.linSnooze.setVisibility(View.GONE);
    }

    protected void onLeftButtonClick() {
    }

    protected void onRightButtonClick() {
        stopRinging();
        finish();
    }

    /**
     * Minutes of ringing before the screen goes silent by itself, from Settings ("jksol_clock").
     */
    protected int getSilenceAfterMinutes() {
        return new PrefrenceUtils(this).getIntValue(getString(R.string.key_silence_after), 15);
    }

    /**
     * Stops the sound and shows the "silenced after …" panel with an OK button in place of the
     * action buttons.
     */
    protected void onAutoSilenced() {
        stopRinging();
        binding.buttonsContainer.setVisibility(View.GONE);
        binding.autoSilencedText.setText(getString(R.string.alarm_auto_silenced_text,
                DurationUtils.toString(this, getSilenceAfterMinutes() * 60_000L, false)));
        binding.autoSilencedContainer.setVisibility(View.VISIBLE);
    }

    private void startRinging() {
        mRinging = true;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "deskclock:ringing");
        mWakeLock.acquire((getSilenceAfterMinutes() + 1) * 60_000L);

        Uri uri = getRingtoneUri();
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (uri == null || !play(uri)) {
            // A missing or unreadable ringtone falls back to the default alarm sound.
            play(defaultUri);
        }
        if (shouldVibrate()) {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            long[] pattern = {0, 1000, 1000};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mVibrator.vibrate(VibrationEffect.createWaveform(pattern, 0),
                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            } else {
                mVibrator.vibrate(pattern, 0);
            }
        }
        binding.relativeRipple.startRippleAnimation();
    }

    private boolean play(Uri uri) {
        releasePlayer();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mMediaPlayer.setDataSource(this, uri);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "play: cannot play " + uri, e);
            releasePlayer();
            return false;
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /** Stops sound, vibration and ripple and lets the screen go off again. */
    protected final void stopRinging() {
        mHandler.removeCallbacks(mAutoSilence);
        if (!mRinging) {
            return;
        }
        mRinging = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        releasePlayer();
        if (mVibrator != null) {
            mVibrator.cancel();
        }
        binding.relativeRipple.stopRippleAnimation();
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    private void loadBanner() {
        if (isNetworkAvailable()) {
            binding.frmNativeAD.setVisibility(View.VISIBLE);
            // The manager asks nothing for a subscriber and hides the frame when no banner loads.
            AdmobAdManager.getInstance(this).LoadAdaptiveBanner(this, binding.frmNativeAD, KeyUtils.Companion.getAdmob_banner_rining_screen(), null);
        } else {
            binding.frmNativeAD.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        stopRinging();
        super.onDestroy();
    }
}
