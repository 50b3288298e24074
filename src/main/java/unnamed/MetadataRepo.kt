/*
 * Packs several unrelated roles into one class with four untyped slots, and the constructor used
 * decides the role. The roles are an emoji lookup built from a table-based binary buffer, a
 * multi-dimension animation spec, a PGS bitmap subtitle parser, back-event and pointer dispatch,
 * token verification, ViewModel creation, a plugin jar cache and a one-shot loader. Each method
 * casts the slots to the types its role expects, so it only works on an instance built for that
 * role. Some methods fill a slot lazily on the first call and reuse it afterwards, and a mutex or
 * a synchronized block guards the plugin cache, the one-shot load and ViewModel creation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import androidx.compose.animation.AndroidFlingSpline
import androidx.compose.animation.FlingCalculator
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.LegacySavedStateHandleController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.media3.common.C
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.navigationevent.NavigationEvent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SignatureException
import java.util.Arrays
import java.util.zip.Inflater
import java.util.zip.ZipFile
import kotlin.reflect.KClass
import kotlinx.coroutines.sync.Mutex
import org.json.JSONException
import org.json.JSONObject

/**
 * Holder whose four generic slots back several unrelated roles, depending on the constructor used.
 */
class MetadataRepo : SubtitleParser, VectorizedFiniteAnimationSpec<AnimationVector> {
  /**
   * What each slot holds depends on the constructor, and methods cast it to their role's type, so
   * calling a method on an instance built for another role fails at the cast.
   */
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null
  @JvmField var third: Any? = null
  @JvmField var fourth: Any? = null

  /**
   * Emoji role: slot four keeps the typeface, slot one the metadata buffer, slot three the root of
   * a trie of codepoint sequences, and slot two a char array with one codepoint per entry.
   */
  constructor(typeface: Typeface, buffer: FlatTable) {
    this.fourth = typeface
    this.first = buffer
    this.third = EmojiTrieNode(1024)
    // Field slot 6 of the root table is the entry vector, and a zero offset means the field is
    // absent, giving size 0; otherwise the length is the int at the vector start, found by adding
    // the stored relative offset to the field position.
    val offset = buffer.offset(6)
    val size: Int
    if (offset != 0) {
      val fieldPosition = offset + buffer.position
      val vectorPosition = buffer.byteBuffer.getInt(fieldPosition) + fieldPosition
      size = buffer.byteBuffer.getInt(vectorPosition)
    } else {
      size = 0
    }
    // Two chars per entry because Character.toChars writes a surrogate pair for codepoints above
    // U+FFFF; entry 3 owns indexes 6 and 7.
    this.second = CharArray(size * 2)
    val offset2 = buffer.offset(6)
    val count: Int
    if (offset2 != 0) {
      val fieldPosition = offset2 + buffer.position
      val vectorPosition = buffer.byteBuffer.getInt(fieldPosition) + fieldPosition
      count = buffer.byteBuffer.getInt(vectorPosition)
    } else {
      count = 0
    }
    for (index in 0 until count) {
      val entry = EmojiEntry(this, index)
      val item = entry.metadataItem()
      val offset3 = item.offset(4)
      // Writes the entry's field slot 4 as a codepoint at index * 2, or codepoint 0 when the field
      // is absent; a BMP codepoint fills only the first of its two chars.
      Character.toChars(if (offset3 != 0) item.byteBuffer.getInt(offset3 + item.position) else 0, this.second as CharArray, index * 2)
      val item2 = entry.metadataItem()
      // Field slot 16 is the entry's codepoint sequence, and its length must be positive so the
      // trie insert has a last index.
      val offset4 = item2.offset(16)
      val codepointsLength: Int
      if (offset4 != 0) {
        val fieldPosition = offset4 + item2.position
        val vectorPosition = item2.byteBuffer.getInt(fieldPosition) + fieldPosition
        codepointsLength = item2.byteBuffer.getInt(vectorPosition)
      } else {
        codepointsLength = 0
      }
      if (codepointsLength <= 0) {
        RequirementFailures.fail("invalid metadata codepoint length")
        throw NullPointerException()
      }
      val rootNode = this.third as EmojiTrieNode
      val item3 = entry.metadataItem()
      val offset5 = item3.offset(16)
      val lastLength: Int
      if (offset5 != 0) {
        val fieldPosition = offset5 + item3.position
        val vectorPosition = item3.byteBuffer.getInt(fieldPosition) + fieldPosition
        lastLength = item3.byteBuffer.getInt(vectorPosition)
      } else {
        lastLength = 0
      }
      // Inserts the entry along its codepoint sequence from index 0 to the last index, so a
      // sequence of length 3 is put with end index 2.
      rootNode.put(entry, 0, lastLength - 1)
    }
  }

  /**
   * Stores the four values unchanged; the casts in each method define what a role needs in each
   * slot.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
  }

  /**
   * ViewModel role: store, factory and extras go in slots one to three, plus a fresh lock object
   * in slot four that getOrCreate synchronizes on.
   */
  constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    this.first = store
    this.second = factory
    this.third = extras
    this.fourth = SyncLock(2)
  }

  /**
   * Animation role: only slot one is set, and the value, velocity and end-velocity vectors are
   * allocated into slots two to four on first use.
   */
  constructor(dimension: Animations) {
    this.first = dimension
  }

  constructor(items: SingleItems?, second: StateHolder, third: StateHolder, fourth: StateHolder) {
    // A null item set becomes the shared empty set; otherwise it is wrapped by ImmutableItems.of.
    this.first = if (items != null) ImmutableItems.of(items) else SingleItems.EMPTY
    this.second = second
    this.third = third
    this.fourth = fourth
  }

  /**
   * Fling role: the decay spec is wrapped in a DecayDimension that decayVelocityAt reads from slot
   * one.
   */
  constructor(decaySpec: FloatDecayAnimationSpec) : this(DecayDimension(12, decaySpec))

  /**
   * Leaves all four slots null.
   */
  constructor()

  /**
   * Longest duration over all dimensions.
   */
  override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
    // The vector animation lasts as long as its slowest dimension, so dimensions of 300 ms and 500
    // ms give 500 ms; an empty vector gives 0.
    val size = initialValue.size()
    var duration = 0L
    for (index in 0 until size) {
      duration = Math.max(duration, (first as Animations).get(index).durationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)))
    }
    return duration
  }

  /**
   * Registers an input with the default priority.
   */
  fun addInput(input: QueuedInput) {
    // Slot four is the set of registered inputs, and add returns false for a duplicate, so each
    // input is registered with the processor once, at priority -1.
    if ((fourth as LinkedHashSet<Any?>).add(input)) {
      (second as BackEventProcessor).register(this, input, -1)
    }
  }

  /**
   * Decodes a PGS display set into bitmap cues; zlib-compressed input is inflated first.
   */
  override fun parse(data: ByteArray, offset: Int, length: Int, options: SubtitleParser.OutputOptions, output: Consumer<CuesWithTiming>) {
    // Parser role: slot one is the reusable read buffer, slot two the inflate target, slot three
    // the cue state, and slot four an Inflater created on first use and reused.
    val cueBuilder = third as CueBuilder
    val inflatedBuffer = second as ParsableByteArray
    val buffer = first as ParsableByteArray
    // Sets the limit to offset + length, then moves to offset, so reads stay inside the given
    // range of data.
    buffer.reset(data, offset + length)
    buffer.setPosition(offset)
    if (fourth == null) {
      fourth = Inflater()
    }
    val inflater = fourth as Inflater
    // 0x78 is the zlib header byte.
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && Util.inflate(buffer, inflatedBuffer, inflater)) {
      // On success, parsing continues over the inflated bytes instead of the input.
      buffer.reset(inflatedBuffer.data, inflatedBuffer.limit)
    }
    // Clears state from a previous call so one display set never mixes with data from an earlier
    // one.
    cueBuilder.planeWidth = 0
    val colors = cueBuilder.colors
    val bitmapData = cueBuilder.bitmapData
    cueBuilder.planeHeight = 0
    cueBuilder.bitmapX = 0
    cueBuilder.bitmapY = 0
    cueBuilder.bitmapWidth = 0
    cueBuilder.bitmapHeight = 0
    bitmapData.reset(0)
    cueBuilder.colorsSet = false
    val cues = ArrayList<Cue>()
    // Each section starts with a 1-byte type and a 2-byte length, so fewer than 3 bytes cannot
    // start a section.
    while (buffer.bytesLeft() >= 3) {
      val limit = buffer.limit
      val sectionType = buffer.readUnsignedByte()
      val sectionLength = buffer.readUnsignedShort()
      val nextSectionPosition = buffer.position + sectionLength
      val cue: Cue?
      if (nextSectionPosition > limit) {
        // A section claiming more bytes than remain is treated as truncated: jumping to the limit
        // ends the loop without a cue.
        buffer.setPosition(limit)
        cue = null
      } else {
        if (sectionType != 128) {
          when (sectionType) {
            // Palette definition.
            20 -> if (sectionLength % 5 == 2) {
              // A valid palette has 2 header bytes plus 5 bytes per entry, hence length % 5 == 2,
              // so length 12 gives 12 / 5 = 2 entries. Zeroing first leaves unlisted indexes fully
              // transparent.
              buffer.skipBytes(2)
              Arrays.fill(colors, 0)
              val entryCount = sectionLength / 5
              for (entryIndex in 0 until entryCount) {
                val colorIndex = buffer.readUnsignedByte()
                val luma = buffer.readUnsignedByte()
                val chromaRed = buffer.readUnsignedByte()
                val chromaBlue = buffer.readUnsignedByte()
                val alpha = buffer.readUnsignedByte()
                // Converts YCbCr to RGB with full-range BT.601 coefficients, clamping each channel
                // to 0..255. Y 128 with Cr and Cb at 128 gives 0x80 per channel, so alpha 255
                // yields 0xFF808080.
                val y = luma.toDouble()
                val cr = (chromaRed - 128).toDouble()
                val cb = (chromaBlue - 128).toDouble()
                val argb = (alpha shl 24) or (Util.constrain((1.402 * cr + y).toInt(), 0, 255) shl 16) or
                  (Util.constrain((y - 0.34414 * cb - cr * 0.71414).toInt(), 0, 255) shl 8)
                colors[colorIndex] = Util.constrain((cb * 1.772 + y).toInt(), 0, 255) or argb
              }
              cueBuilder.colorsSet = true
            }
            // Object (bitmap) data.
            21 -> run section@{
              // Needs 3 skipped bytes plus a flags byte whose top bit marks the first fragment of
              // an object.
              if (sectionLength < 4) {
                return@section
              }
              buffer.skipBytes(3)
              val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
              var remaining = sectionLength - 4
              if (isBaseSection) {
                // A first fragment also carries a 3-byte data length and a 2-byte width and
                // height, hence 7 more bytes. The length counts the 4 size bytes, which are
                // subtracted before sizing bitmapData, and a section of length 20 leaves 20 - 11 =
                // 9 pixel bytes.
                if (remaining < 7) {
                  return@section
                }
                var totalLength = buffer.readUnsignedInt24()
                if (totalLength < 4) {
                  return@section
                }
                cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                totalLength -= 4
                bitmapData.reset(totalLength)
                remaining = sectionLength - 11
              }
              val position = bitmapData.position
              val bitmapLimit = bitmapData.limit
              // Later fragments append where the previous one ended, and reads are capped at the
              // free space; any extra bytes are passed over by the jump to nextSectionPosition.
              if (position < bitmapLimit && remaining > 0) {
                val bytesToRead = Math.min(remaining, bitmapLimit - position)
                buffer.readBytes(bitmapData.data, position, bytesToRead)
                bitmapData.setPosition(position + bytesToRead)
              }
            }
            // Presentation composition.
            22 -> if (sectionLength >= 19) {
              // Reads the plane size, skips 11 bytes, then reads the object position: 4 + 11 + 4 =
              // 19 bytes, which is why shorter sections are ignored.
              cueBuilder.planeWidth = buffer.readUnsignedShort()
              cueBuilder.planeHeight = buffer.readUnsignedShort()
              buffer.skipBytes(11)
              cueBuilder.bitmapX = buffer.readUnsignedShort()
              cueBuilder.bitmapY = buffer.readUnsignedShort()
            }
            else -> {}
          }
          // Only the end section yields a cue; the other section types only update the collected
          // state.
          cue = null
        } else {
          // End of display set: build the cue from the collected state.
          if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0 &&
            bitmapData.limit != 0 && bitmapData.position == bitmapData.limit && cueBuilder.colorsSet) {
            // A cue needs a known plane and bitmap size, a palette, and complete object data,
            // meaning every fragment filled bitmapData up to its limit.
            bitmapData.setPosition(0)
            val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
            val pixels = IntArray(pixelCount)
            var pixelIndex = 0
            // Run-length decoding: a nonzero byte is one pixel of that palette index, and a zero
            // byte is followed by a flags byte.
            while (pixelIndex < pixelCount) {
              val colorIndex = bitmapData.readUnsignedByte()
              val nextIndex: Int
              if (colorIndex != 0) {
                nextIndex = pixelIndex + 1
                pixels[pixelIndex] = colors[colorIndex]
              } else {
                val switchBits = bitmapData.readUnsignedByte()
                // Flags 0 ends a line and adds no pixels, since rows are stored back to back in
                // pixels.
                if (switchBits == 0) {
                  continue
                }
                // Bit 0x40 makes a 14-bit length using the next byte, and bit 0x80 reads an
                // explicit colour byte; without it the run uses palette entry 0. So 0x00 0x45 0x10
                // is (5 << 8) | 0x10 = 1296 pixels of colors[0], and 0x00 0x83 0x07 is 3 pixels of
                // colors[7].
                val runLength = if ((switchBits and 0x40) == 0) switchBits and 0x3f else ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                val runColor = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                nextIndex = runLength + pixelIndex
                Arrays.fill(pixels, pixelIndex, nextIndex, runColor)
              }
              pixelIndex = nextIndex
            }
            val bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888)
            val bitmapX = cueBuilder.bitmapX.toFloat()
            val planeWidth = cueBuilder.planeWidth.toFloat()
            val bitmapY = cueBuilder.bitmapY.toFloat()
            val planeHeight = cueBuilder.planeHeight.toFloat()
            // Position and size are fractions of the plane: a bitmap 960 wide at x 480 on a 1920
            // plane gets position 0.25 and size 0.5.
            val widthRatio = cueBuilder.bitmapWidth / planeWidth
            val heightRatio = cueBuilder.bitmapHeight / planeHeight
            cue = CueItem(null, null, null, bitmap, bitmapY / planeHeight, Cue.LINE_TYPE_FRACTION, Cue.ANCHOR_TYPE_START, bitmapX / planeWidth, Cue.ANCHOR_TYPE_START, Cue.TYPE_UNSET, Cue.DIMEN_UNSET, widthRatio, heightRatio, false, Color.BLACK, Cue.TYPE_UNSET, 0.0f, 0)
          } else {
            cue = null
          }
          // Resets after every end section, whether or not a cue was built, so the next display
          // set starts empty.
          cueBuilder.planeWidth = 0
          cueBuilder.planeHeight = 0
          cueBuilder.bitmapX = 0
          cueBuilder.bitmapY = 0
          cueBuilder.bitmapWidth = 0
          cueBuilder.bitmapHeight = 0
          bitmapData.reset(0)
          cueBuilder.colorsSet = false
        }
        // Always continues at the declared section end, passing over unread or unknown bytes of
        // the section.
        buffer.setPosition(nextSectionPosition)
      }
      if (cue != null) {
        cues.add(cue)
      }
    }
    // All cues of this call are emitted as one batch with unset start and duration.
    output.accept(CuesWithTiming(cues, C.TIME_UNSET, C.TIME_UNSET))
  }

  /**
   * Each new batch of cues replaces the previous one rather than being merged with it.
   */
  override fun getCueReplacementBehavior(): Int = androidx.media3.common.Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE

  /**
   * Per-dimension velocity at the given play time, written into a reused vector.
   */
  override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
    // Slot three caches the velocity vector, created once from initialVelocity and overwritten on
    // every call, so a caller must copy it to keep a result.
    if (third == null) {
      third = initialVelocity.newVector()
    }
    val velocityVector = third as AnimationVector
    // The loop uses the cached vector's size, which was fixed by the vector given on the first
    // call.
    val size = velocityVector.size()
    for (index in 0 until size) {
      velocityVector.set((first as Animations).get(index).velocityAt(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)), index)
    }
    return velocityVector
  }

  /**
   * Registers an input with priority 0 or 1; other values are rejected.
   */
  fun addPrioritizedInput(input: PriorityInput, priority: Int) {
    // Only 0 and 1 pass; any other value is rejected before the registered set is touched.
    if (priority != 1 && priority != 0) {
      UserErrors.reject(Texts.concat(priority, "Unsupported priority value: "))
      return
    }
    // As in addInput, a repeated input is ignored and keeps the priority it was first registered
    // with.
    if ((fourth as LinkedHashSet<Any?>).add(input)) {
      (second as BackEventProcessor).register(this, input, priority)
    }
  }

  /**
   * Verifies a confirmation token against a lease and returns its issue time.
   */
  @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class, JSONException::class)
  fun verifyConfirmation(token: String, nonce: String, lease: LicenseRecord): Long {
    // Slot one is the expected key thumbprint compared with jkt, and slot two the public key;
    // slots four and three are passed to verifyJwt together with the expected token type.
    val claims = DerEncoder.verifyJwt(token, second as PublicKey, fourth as String, "cinema-confirmation+jwt", third as String)
    // Binds the confirmation to this key, to the hash of the given nonce and to the lease's jti.
    if (claims.getString("jkt") == first as String &&
      claims.getString("nonce_hash") == ListUtils.hashNonce(nonce) &&
      claims.getString("jti") == lease.claims.getString("jti")) {
      // The token must not be issued before the lease starts, and its lifetime must be 1 to 120:
      // iat 1000 with exp 1060 passes and returns 1000, while exp 1121 fails.
      if (claims.getLong("iat") >= lease.notBefore) {
        val lifetime = claims.getLong("exp") - claims.getLong("iat")
        if (1L <= lifetime && lifetime < 121L) {
          return claims.getLong("iat")
        }
      }
      // Each failed check calls RequirementFailures.fail; 0L is returned only if that call
      // returns.
      RequirementFailures.fail("Failed requirement.")
      return 0L
    }
    RequirementFailures.fail("Failed requirement.")
    return 0L
  }

  /**
   * Verifies a decision token and returns its claims when it carries a revocation or expiry status.
   */
  @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class, JSONException::class)
  fun verifyDecision(token: String, nonce: String, bindingId: String, now: Long): JSONObject? {
    val claims = DerEncoder.verifyJwt(token, second as PublicKey, fourth as String, "cinema-decision+jwt", third as String)
    if (claims.getString("jkt") == first as String &&
      claims.getString("binding_id") == bindingId &&
      claims.getString("nonce_hash") == ListUtils.hashNonce(nonce)) {
      // Allows clock slack: for now 10000, exp must exceed 9880 and iat must be at most 10300, and
      // the lifetime must again be 1 to 120.
      if (claims.getLong("exp") > now - 120L && claims.getLong("iat") <= now + 300L) {
        val lifetime = claims.getLong("exp") - claims.getLong("iat")
        if (1L <= lifetime && lifetime < 121L) {
          // Only the four revocation or expiry statuses are accepted; any other status fails.
          if (setOf("LICENSE_REVOKED", "BINDING_REVOKED", "TRIAL_EXPIRED", "LICENSE_EXPIRED").contains(claims.getString("status"))) {
            return claims
          }
          RequirementFailures.fail("Failed requirement.")
          return null
        }
      }
      RequirementFailures.fail("Failed requirement.")
      return null
    }
    RequirementFailures.fail("Failed requirement.")
    return null
  }

  /**
   * Starts dispatching to the current handler when the queue is idle.
   */
  fun startDispatch(input: QueuedInput, callback: NavigationEvent?) {
    // Slot two is the back-event processor, and activePriority 0 means no dispatch is active, so a
    // running dispatch is never replaced.
    val queue = second as BackEventProcessor
    if (queue.activePriority == 0) {
      // The handler found for priority -1 may be null, yet the active state is recorded anyway;
      // only a non-null callback starts the handler and publishes a CallbackEvent.
      val handler = queue.findHandler(-1)
      queue.activeHandler = handler
      queue.activePriority = -1
      queue.activeInput = input
      if (callback != null) {
        handler?.start(callback)
        val events = queue.events
        val event = CallbackEvent(callback)
        events.update(null, event)
      }
    }
  }

  /**
   * Forwards a pointer event, or cancels dispatching if any change was already consumed.
   */
  fun dispatchEvent(event: PointerEvent, consumeChanges: Boolean) {
    // Pointer role: slot one holds the layout coordinates, slot two the DispatchState, and slot
    // four the interop filter.
    val filter = fourth as PointerInteropFilter
    val changes: List<*> = event.changes
    val size = changes.size
    // If any change was already consumed elsewhere, the event is cancelled instead of forwarded.
    for (index in 0 until size) {
      if ((changes[index] as PointerInputChange).isConsumed()) {
        cancelEvent(event)
        return
      }
    }
    val coordinates = first as LayoutCoordinates?
    if (coordinates != null) {
      // Dispatches using this node's root offset, and the callback may change slot two, which is
      // checked right after.
      MotionEventBridge.dispatchPointerEvent(event, coordinates.localToRoot(0L), FilterCallback(28, this, filter), false)
      // Changes are consumed and interception is recorded, as the inverse of the filter's
      // disallowIntercept, only while dispatching continues.
      if (second == DispatchState.Dispatching) {
        if (consumeChanges) {
          val changeCount = changes.size
          for (index in 0 until changeCount) {
            (changes[index] as PointerInputChange).consume()
          }
        }
        val record = event.record
        if (record != null) {
          record.intercepted = !filter.disallowIntercept
        }
      }
      return
    }
    // Reached when coordinates are missing, so the node must be placed before any event arrives.
    IllegalStateErrors.illegalState("layoutCoordinates not set")
  }

  /**
   * Per-dimension value at the given play time, written into a reused vector.
   */
  override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
    // Slot two caches the value vector, allocated once and overwritten on every call.
    if (second == null) {
      second = initialValue.newVector()
    }
    val valueVector = second as AnimationVector
    val size = valueVector.size()
    for (index in 0 until size) {
      valueVector.set((first as Animations).get(index).valueAt(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)), index)
    }
    return valueVector
  }

  /**
   * Per-dimension velocity at the end of the animation, written into a reused vector.
   */
  override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
    // Slot four caches the end-velocity vector, allocated once and overwritten on every call.
    if (fourth == null) {
      fourth = initialVelocity.newVector()
    }
    val endVelocityVector = fourth as AnimationVector
    val size = endVelocityVector.size()
    for (index in 0 until size) {
      endVelocityVector.set((first as Animations).get(index).endVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)), index)
    }
    return endVelocityVector
  }

  /**
   * Loads a snapshot, inside a transaction when entries are pending, and publishes it.
   */
  suspend fun load() {
    // Loader role: slot four is the repository and slot three an optional list of pending entries.
    val repository = fourth as ContentRepository
    val snapshot: Any
    // Pending entries make the load run inside a transaction; with none, a plain fetch with false
    // is used.
    val pending = third as List<*>?
    if (pending != null && !pending.isEmpty()) {
      snapshot = repository.transactionRunner().run(LoadTransaction(repository, this, null)) as Any
    } else {
      snapshot = ContentRepository.fetch(repository, false) as Any
    }
    // The snapshot is published whichever path produced it.
    repository.snapshots.publish(snapshot)
  }

  /**
   * Per-dimension velocity of a fling decay at the given play time.
   */
  fun decayVelocityAt(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
    // Slot three caches the result vector, sized from initialValue on the first call.
    if (third == null) {
      third = initialValue.newVector()
    }
    val velocityVector = third as AnimationVector
    val size = velocityVector.size()
    for (index in 0 until size) {
      val decay = first as DecayDimension
      val startVelocity = initialVelocity.get(index)
      // Play time is turned into milliseconds to match the fling duration, and t / duration picks
      // the spline point; a zero duration uses the end point 1.0.
      val playTimeMillis = playTimeNanos / 1000000L
      val fling = (decay.flingDecay as FlingCalculator).flingInfo(startVelocity)
      val duration = fling.duration
      val coefficient = AndroidFlingSpline.flingPosition(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
      // Coefficient times distance / duration, scaled by 1000 and signed like the initial
      // velocity; distance 500 over duration 250 with coefficient 1 gives 2000.
      velocityVector.set(Math.signum(fling.initialVelocity) * coefficient * fling.distance / duration * 1000.0f, index)
    }
    return velocityVector
  }

  /**
   * Returns the stored model for the key, creating and storing a new one when the stored one has another type.
   */
  fun getOrCreate(modelClass: KClass<*>, key: String): ViewModel {
    // Synchronizing on slot four makes lookup, creation and replacement one step for concurrent
    // callers.
    return synchronized(fourth as SyncLock) {
      val store = first as ViewModelStore
      // isInstance is false for null, so a missing key also takes the creation path.
      val existing = store.models.get(key) as ViewModel?
      if (modelClass.isInstance(existing)) {
        val factory = second as ViewModelProvider.Factory
        // A reused model is reattached to the saved-state registry when the factory has a
        // lifecycle.
        if (factory is SavedStateModelFactory) {
          val lifecycle = factory.lifecycle
          if (lifecycle != null) {
            val registry = factory.registry
            LegacySavedStateHandleController.attach(existing!!, registry, lifecycle)
          }
        }
        existing!!
      } else {
        // Copies the caller's extras and adds the key, leaving slot three itself unchanged.
        val extras = MutableCreationExtras(third as CreationExtras)
        extras.extras.put(ExtraKeys.MODEL_KEY, key)
        val factory = second as ViewModelProvider.Factory
        // Tries the KClass overload first; if the factory lacks it and the call throws
        // AbstractMethodError, it falls back to the Class-with-extras overload and then the plain
        // Class one.
        val created = try {
          factory.createFromKClass(modelClass, extras)
        } catch (error: AbstractMethodError) {
          try {
            factory.createWithExtras(modelClass.java, extras)
          } catch (error2: AbstractMethodError) {
            factory.create(modelClass.java)
          }
        }
        // A model of another type under the same key is replaced and then cleared.
        val previous = (first as ViewModelStore).models.put(key, created) as ViewModel?
        previous?.clear()
        created
      }
    }
  }

  /**
   * Verifies a lease token bound to this device and returns it when it grants playback.
   */
  @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class, JSONException::class)
  fun verifyLease(token: String): LicenseRecord? {
    // Uses the same key slots as the other verifiers, but the thumbprint is read from the nested
    // cnf object.
    val claims = DerEncoder.verifyJwt(token, second as PublicKey, fourth as String, "cinema-lease+jwt", third as String)
    if (claims.getString("product") == "cinema" && claims.getString("platform") == "android" &&
      claims.getJSONObject("cnf").getString("jkt") == first as String) {
      val features = claims.getJSONArray("features")
      // The first playback feature decides the result, and a token without one fails.
      for (index in 0 until features.length()) {
        if (features.getString(index) == "playback") {
          val lease = LicenseRecord(token, claims)
          val plan = lease.plan
          // Plan must be paid or trial, and nbf must be positive and equal to notBefore.
          if (setOf("paid", "trial").contains(plan)) {
            val notBefore = lease.notBefore
            if (notBefore > 0L && claims.getLong("nbf") == notBefore) {
              val expiresAt = lease.expiresAt
              if (expiresAt > notBefore) {
                // The span may be at most 604800 for paid and 86400 for trial, in the token's time
                // units, so a paid lease from 1000 may end by 605800.
                if (expiresAt - notBefore <= (if (plan == "paid") 604800 else 86400)) {
                  val renewAt = lease.renewAt
                  // renewAt must lie within the lease, and both limits must be positive.
                  if (notBefore <= renewAt && renewAt <= expiresAt && lease.primaryLimit > 0L && lease.secondaryLimit > 0L) {
                    // When present, license_expires_at caps the lease end, so a lease ending later
                    // fails.
                    if (!claims.isNull("license_expires_at") && expiresAt > claims.getLong("license_expires_at")) {
                      RequirementFailures.fail("Failed requirement.")
                      return null
                    }
                    return lease
                  }
                  RequirementFailures.fail("Failed requirement.")
                  return null
                }
                RequirementFailures.fail("Failed requirement.")
                return null
              }
            }
          }
          RequirementFailures.fail("Failed requirement.")
          return null
        }
      }
      RequirementFailures.fail("授权未包含播放功能")
      return null
    }
    RequirementFailures.fail("授权与本机不匹配")
    return null
  }

  /**
   * Returns the cached plugin jar, downloading, verifying and storing it when the cache is missing or invalid.
   */
  @Throws(IOException::class, NoSuchAlgorithmException::class)
  suspend fun loadPlugin(spec: ZipArchive): File {
    // Plugin role: slot one downloads, slot two is the cache directory, and slot three is a mutex
    // serialising loads. Slot four maps file names to the (length, lastModified) stamps of files
    // already validated.
    val directory = second as File
    val cache = fourth as LinkedHashMap<String, Pair<Long, Long>>
    val mutex = third as Mutex
    mutex.lock()
    try {
      val md5 = spec.md5
      val url = spec.url
      // An empty MD5 skips checking; a non-empty one must be 32 hex digits, or the call throws.
      if (md5.length != 0 && !Regex("[a-fA-F0-9]{32}").matches(md5)) {
        throw IllegalArgumentException("\u63d2\u4ef6 MD5 \u683c\u5f0f\u9519\u8bef")
      }
      // The name hashes url and MD5 together, so a changed checksum for the same URL maps to
      // another file.
      val target = File(directory, NameHasher.hash(url + md5) + ".jar")
      if (target.exists()) {
        val stamp = Pair(target.length(), target.lastModified())
        // A matching stamp skips revalidation; otherwise a full check runs, and the stamp is
        // recorded on success.
        if (cache[target.name] == stamp || isValidPlugin(target, spec)) {
          cache[target.name] = stamp
          return target
        }
      }
      val payload = (first as HttpFetcher).download(url) as RawPayload
      val bytes = payload.bytes
      val digest = MessageDigest.getInstance("MD5").digest(bytes)
      val hex = digest.joinToString("", transform = HexByteFormatter(8))
      // The downloaded bytes must match the MD5, when one is given, before anything is written.
      if (!spec.md5.isBlank() && !spec.md5.equals(hex, ignoreCase = true)) {
        throw IllegalArgumentException("插件 MD5 校验失败，请刷新订阅后重试")
      }
      // Creating the temp file in the target directory keeps the later rename within one
      // directory.
      val tmpFile = File.createTempFile("plugin-", ".tmp", directory)
      try {
        // Read-only is set after the stream is open, and the stream keeps write access; the sync
        // flushes the data to storage before validation.
        FileOutputStream(tmpFile).use { stream ->
          if (!tmpFile.setReadOnly()) {
            throw IllegalStateException("无法将插件设置为只读")
          }
          stream.write(bytes)
          stream.fd.sync()
        }
        if (!isValidPlugin(tmpFile, spec)) {
          throw IllegalArgumentException("插件文件不是包含 classes.dex 的有效 JAR")
        }
        // An existing target here failed validation, so it is deleted to make room for the rename.
        if (target.exists() && !target.delete()) {
          throw IllegalStateException("无法替换损坏的插件缓存")
        }
        if (!tmpFile.renameTo(target)) {
          throw IllegalStateException("保存插件失败")
        }
        cache[target.name] = Pair(target.length(), target.lastModified())
      } finally {
        // After a successful rename the temp path no longer exists, so this only removes leftovers
        // of a failed attempt.
        tmpFile.delete()
      }
      return target
    } finally {
      // Unlocks even when a step throws, so a failed load does not block later calls.
      mutex.unlock(null)
    }
  }

  /**
   * Runs [load] once under the lock and completes the request afterwards.
   */
  suspend fun ensureLoaded() {
    // Fast path without the lock; the check repeats under the mutex, so concurrent callers run
    // load at most once.
    val request: SuspendingRequest = second as SuspendingRequest
    if (request.isCompleted()) {
      return
    }
    val mutex = first as Mutex
    mutex.lock()
    try {
      if (!request.isCompleted()) {
        load()
        // Completes only after load returns, so if load throws, the request stays incomplete and a
        // later call retries.
        request.complete(Unit)
      }
    } finally {
      mutex.unlock(null)
    }
  }

  /**
   * Sends a cancel event while dispatching, then stops dispatching.
   */
  fun cancelEvent(event: PointerEvent) {
    // A cancel is sent only while dispatching, but the state becomes NotDispatching in every case.
    if (second == DispatchState.Dispatching) {
      val coordinates = first as LayoutCoordinates?
      if (coordinates == null) {
        IllegalStateErrors.illegalState("layoutCoordinates not set")
        return
      }
      val offset = coordinates.localToRoot(0L)
      val filter = fourth as PointerInteropFilter
      MotionEventBridge.dispatchPointerEvent(event, offset, CancelCallback(17, filter), true)
    }
    second = DispatchState.NotDispatching
  }

  companion object {
    /**
     * Adds a handler to the dispatcher; a handler already owned by a dispatcher is rejected.
     */
    @JvmStatic
    fun registerHandler(dispatcher: MetadataRepo, handler: BackEventHandler) {
      // Slot three is the handler set, and a duplicate is ignored. A new handler goes to the front
      // of the queue, takes this dispatcher as owner, and the queue is refreshed.
      if ((dispatcher.third as LinkedHashSet<Any?>).add(handler)) {
        val queue = dispatcher.second as BackEventProcessor
        // A handler that already has an owner is refused through illegalStateFor.
        if (handler.owner == null) {
          queue.handlers.addFirst(handler)
          handler.owner = dispatcher
          queue.refresh()
          return
        }
        IllegalStateErrors.illegalStateFor("Handler '", handler, "' is already registered with a dispatcher")
      }
    }

    /**
     * Checks size, presence of classes.dex and the optional MD5, then marks the file read-only.
     */
    @JvmStatic
    fun isValidPlugin(file: File, spec: ZipArchive): Boolean {
      val md5 = spec.md5
      val result = runCatching {
        val length = file.length()
        // Size must be 1 to 67108864 bytes inclusive, so a zero-byte file is invalid.
        require(1L <= length && length < 67108865L)
        // Opening non-zip content throws, which runCatching turns into false like any other failed
        // check.
        ZipFile(file).use { zip ->
          require(zip.getEntry("classes.dex") != null)
        }
        if (!md5.isBlank()) {
          val digest = MessageDigest.getInstance("MD5").digest(file.readBytes())
          require(digest.joinToString("", transform = HexByteFormatter(9)).equals(md5, ignoreCase = true))
        }
        // Failing to make the file read-only also counts as invalid.
        check(file.setReadOnly())
        true
      }
      return result.getOrDefault(false)
    }
  }
}
