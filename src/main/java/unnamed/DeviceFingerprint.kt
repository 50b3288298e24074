/*
 * Builds the trial device identifier by passing ANDROID_ID and four Build fields to sha256B64, so
 * it repeats whenever those inputs do.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/** A stable device fingerprint, sent as trial_device_id. */
class DeviceFingerprint(val raw: String)

/**
 * A null ANDROID_ID becomes empty, which leaves only the pipe-joined Build fields as input.
 */
@SuppressLint("HardwareIds")
fun buildFingerprint(context: Context): DeviceFingerprint =
    DeviceFingerprint(
        sha256B64(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty() + "|" +
                Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.BRAND + "|" + Build.DEVICE,
        ),
    )
