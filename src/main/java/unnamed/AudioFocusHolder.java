/*
 * Builds the platform AudioFocusRequest from the given settings at construction, converting the
 * media3 AudioAttributes to the platform type, and keeps those settings for comparison. The
 * delayed-gain flag is passed only to the builder and is not stored. Because of that, equals and
 * hashCode cover focus gain, listener, handler, attributes and the duck-pause flag, but not the
 * delayed-gain flag.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.os.Handler;

import androidx.media3.common.AudioAttributes;

import java.util.Objects;

public final class AudioFocusHolder {
    public final int focusGain;
    public final OnAudioFocusChangeListener listener;
    public final Handler handler;
    public final AudioAttributes attributes;
    public final boolean pauseWhenDucked;

    public final AudioFocusRequest request;

    public AudioFocusHolder(int focusGain, OnAudioFocusChangeListener listener, Handler handler, AudioAttributes attributes, boolean pauseWhenDucked, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributes = attributes;
        this.pauseWhenDucked = pauseWhenDucked;
        this.listener = listener;

        // The focus-change listener is registered to be called on the given handler.
        this.request = new AudioFocusRequest.Builder(focusGain)
                .setAudioAttributes(attributes.getPlatformAudioAttributes())
                .setWillPauseWhenDucked(pauseWhenDucked)
                .setOnAudioFocusChangeListener(listener, handler)
                .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
                .build();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioFocusHolder ft)) return false;
        // The listener is compared by identity, while handler and attributes use equals. Two
        // holders with distinct listener objects are therefore unequal, even if those listeners
        // behave the same.
        return focusGain == ft.focusGain && pauseWhenDucked == ft.pauseWhenDucked && listener == ft.listener && Objects.equals(handler, ft.handler) && Objects.equals(attributes, ft.attributes);
    }

    @Override
    public final int hashCode() {
        // The same five fields that equals compares are boxed into an array for Objects.hash.
        Object[] result = new Object[5];
        result[0] = this.focusGain;
        result[1] = this.listener;
        result[2] = this.handler;
        result[3] = this.attributes;
        result[4] = this.pauseWhenDucked;
        return Objects.hash(result);
    }
}
