package unnamed

/** What NoisyReceiverRegistrar registers: the context and its AUDIO_BECOMING_NOISY receiver. */
class AudioNoisyManager(@JvmField val context: Any, @JvmField val receiver: Any)
