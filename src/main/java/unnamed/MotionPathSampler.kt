/*
 * Samples a keyframed vector animation over duration milliseconds: getPoint returns positions and
 * getDerivative returns velocities. Keyframe times sit in lengthTable and are located by
 * findSegmentIndex, while keyframes maps each time to its value and easing. getInterpolatedTime
 * turns a millisecond time into eased seconds or into an eased fraction of its segment. Both
 * samplers call prepareSpline first; it lazily allocates the reusable output vectors and time
 * tables and rebuilds an existing spline when start or end change. Without a spline, values are
 * blended linearly between keyframes, and the computed vectors are shared fields overwritten on
 * each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableIntList
import androidx.collection.MutableIntObjectMap
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

/**
 * lengthTable must hold keyframe times in ascending milliseconds because it is binary searched.
 * keyframes maps those same times to their Keyframe, and easing is used for segments whose
 * starting keyframe sets none.
 */
class MotionPathSampler(val lengthTable: MutableIntList, val keyframes: MutableIntObjectMap<Keyframe>, val duration: Int, val easing: Easing) : TimedVectorAnimation {

    /**
     * Reused output for getPoint, allocated from start on the first prepareSpline call.
     */
    var startPoint: AnimationVector? = null
    /**
     * Reused output for getDerivative, allocated from cache.
     */
    var endPoint: AnimationVector? = null
    /**
     * The start and end vectors the current spline was built for, compared with equals to decide
     * whether to rebuild.
     */
    var lastStart: AnimationVector? = null
    var lastEnd: AnimationVector? = null
    /**
     * Per-keyframe modes and times in seconds, filled once by prepareSpline.
     */
    var keyIndices = SplineDefaults.EMPTY_MODES
    var timesSeconds = SplineDefaults.EMPTY_TIMES
    /**
     * Scratch buffers of even length, for positions (A) and velocities (B), used when evaluating
     * the spline.
     */
    var sampleBufferA = SplineDefaults.EMPTY_TIMES
    var sampleBufferB = SplineDefaults.EMPTY_TIMES
    /**
     * EMPTY_SPLINE marks that no spline is in use, which switches both samplers to plain
     * interpolation.
     */
    var spline = SplineDefaults.EMPTY_SPLINE

    /**
     * Returns the index of the keyframe time equal to time, or else of the last time below it.
     * With [0, 100, 300] and time 150 the search misses with insertion point 2, found becomes -3,
     * and the result is 1, the segment 100..300. A time before the first entry gives -1.
     */
    fun findSegmentIndex(time: Int): Int {
        val lengthTable = this.lengthTable
        val result = lengthTable.size
        if (result > 0) {
            var lastIndex = result - 1
            var low = 0

            var found = 0

            // binary search; a miss yields -(insertion point + 1)
            while (true) {
                if (low > lastIndex) {
                    low++
                    found = -low
                    break
                }
                found = (low + lastIndex) ushr 1
                val value = lengthTable.content[found]
                if (value < time) {
                    low = found + 1
                    continue
                }
                // Neither less nor greater, so this is an exact hit and found is already the
                // index.
                if (value <= time) {
                    break
                }
                lastIndex = found - 1
            }
            // Maps a miss -(p + 1) to p - 1; -1 (p = 0) passes through unchanged.
            return if (found < -1) -(found + 2) else found
        } else {
            // An empty table goes to ModeAdapter.throwIndexOutOfBounds instead of being searched.
            ModeAdapter.throwIndexOutOfBounds("")
        }
        return 0
    }

    /**
     * Converts a millisecond time inside segment index into seconds, or with rawTime into the
     * eased fraction of the segment. E.g. segment 100..300 at 150 with linear easing gives
     * fraction 0.25: rawTime returns 0.25, otherwise (0.25 × 200 + 100) / 1000 = 0.15.
     */
    fun getInterpolatedTime(index: Int, time: Int, rawTime: Boolean): Float {
        val lengthTable = this.lengthTable
        // At or past the last keyframe there is no segment to ease over, so both branches return
        // plain seconds.
        if (index >= lengthTable.size - 1) {
            if (rawTime) {
                return time.toFloat() / 1000.0f
            } else {
                return time / 1000.0f
            }
        }
        val start = lengthTable.elementAt(index)
        val end = lengthTable.elementAt(index + 1)
        // Exactly on a keyframe, the segment start is returned in seconds without easing.
        if (time == start) {
            if (rawTime) {
                return start.toFloat() / 1000.0f
            } else {
                return start / 1000.0f
            }
        }
        val keyFrame = keyframes.get(start) as Keyframe?
        val easing = keyFrame?.easing ?: this.easing
        val interp = easing.transform((time - start).toFloat() / (end - start))
        if (rawTime) {
            return interp
        }
        return (interp * (end - start).toFloat() + start) / 1000.0f
    }

    /**
     * Must run before startPoint, endPoint or the time tables are read.
     */
    fun prepareSpline(start: AnimationVector, end: AnimationVector, cache: AnimationVector) {
        // Captured before any setup. When no spline exists, the method stops after the one-time
        // setup, so here a spline is only ever rebuilt, never first assigned.
        val hasSpline = (spline !== SplineDefaults.EMPTY_SPLINE)
        // One-time setup on the first call: the output vectors and the time tables.
        if (startPoint == null) {
            startPoint = start.newVector()
            endPoint = cache.newVector()

            val lengthTable = this.lengthTable

            val timeSeconds = FloatArray(lengthTable.size)

            for (i in timeSeconds.indices) {
                timeSeconds[i] = lengthTable.elementAt(i).toFloat() / 1000.0f
            }

            this.timesSeconds = timeSeconds

            val keyIndexArray = IntArray(lengthTable.size)

            // every keyframe uses the default mode
            for (i in keyIndexArray.indices) {
                keyframes.get(lengthTable.elementAt(i)) as Keyframe?
                keyIndexArray[i] = 0
            }

            keyIndices = keyIndexArray
        }
        if (!hasSpline) {
            return
        }
        // Rebuilds when start or end differs from the pair the spline was built for.
        if (spline === SplineDefaults.EMPTY_SPLINE || lastStart != start || lastEnd != end) {
            lastStart = start
            lastEnd = end
            // Rounds the dimension up to even because arcs fill values in pairs; e.g. size 3 gives
            // 4.
            val length = start.size() + start.size() % 2
            sampleBufferA = FloatArray(length)
            sampleBufferB = FloatArray(length)

            // One value row per keyframe time. Time 0 without a keyframe uses start, time ==
            // duration without one uses end, and any other time requires a keyframe (!!).
            val values = Array<FloatArray>(lengthTable.size) {

                val time = lengthTable.elementAt(it)
                val keyFrame = keyframes.get(time) as Keyframe?

                when {
                    time == 0 && keyFrame == null -> FloatArray(length) { i -> start.valueAt(i) }
                    time == duration && keyFrame == null -> FloatArray(length) { i -> end.valueAt(i) }
                    else -> {
                        val data = keyFrame!!.value
                        FloatArray(length) {
                            data.valueAt(it)
                        }
                    }
                }
            }

            spline = PathSpline(keyIndices, timesSeconds, values)
        }
    }

    /**
     * Returns the per-second velocity at timeNano, written into the shared endPoint.
     */
    override fun getDerivative(timeNano: Long, start: AnimationVector, end: AnimationVector, cache: AnimationVector): AnimationVector {
        val timeMillis = timeNano / 1000000
        // Clamps to [0, duration] ms, e.g. 1500 ms with duration 1000 is sampled at 1000.
        val clampedTime = timeMillis.coerceAtLeast(0L).coerceAtMost(duration.toLong())

        if (clampedTime < 0) return cache

        prepareSpline(start, end, cache)

        val velocity = endPoint!!
        val spline = this.spline

        if (spline === SplineDefaults.EMPTY_SPLINE) {
            // Without a spline, the velocity is a 1 ms finite difference scaled by 1000 to give a
            // per-second rate. At time 0 the earlier sample is clamped to 0 as well. The earlier
            // sample is copied out, because getPoint writes both into the shared startPoint.
            val prevPoint = getPoint((clampedTime - 1) * 1000000, start, end, cache)
            val prevValues = FloatArray(prevPoint.size()) { prevPoint.valueAt(it) }
            val currentPoint = getPoint(clampedTime * 1000000, start, end, cache)
            val size = prevPoint.size()
            for (i in 0 until size) {
                velocity.setValue((currentPoint.valueAt(i) - prevValues[i]) * 1000f, i)
            }
            return velocity
        } else {
            val clampedMillis = clampedTime.toInt()
            // Spline time is in seconds and is clamped to the span covered by the arcs.
            var time = getInterpolatedTime(findSegmentIndex(clampedMillis), clampedMillis, false)
            val bufferB = sampleBufferB
            val arcs = spline.arcs as Array<Array<SplineArc>>
            val firstTime = arcs[0][0].startTime
            val lastTime = arcs[arcs.size - 1][0].endTime
            if (time < firstTime) time = firstTime
            if (time > lastTime) time = lastTime

            // take the velocity from the first arc row that covers the time
            var splineApplied = false
            for (row in arcs.indices) {
                var count = 0
                var column = 0
                while (count < bufferB.size - 1) {
                    val key = arcs[row][column]
                    if (time <= key.endTime) {
                        // For linear arcs, anchorX and anchorY serve as the constant rate;
                        // getPoint's extrapolation multiplies the same fields by a time offset.
                        if (key.isLinear) {
                            bufferB[count] = key.anchorX
                            bufferB[count + 1] = key.anchorY
                        } else {
                            key.setPoint(time)
                            bufferB[count] = key.velocityX()
                            bufferB[count + 1] = key.velocityY()
                        }
                        splineApplied = true
                    }
                    count += 2
                    column++
                }
                if (splineApplied) break
            }
            for (i in bufferB.indices) {
                velocity.setValue(bufferB[i], i)
            }
            return velocity
        }
    }

    override fun getStartTime(): Int {
        return 0
    }

    override fun getEndTime(): Int {
        return duration
    }

    /**
     * Returns the vector at timeInNanos. Exact keyframe hits and the two ends return those vectors
     * directly; every other time writes into the shared startPoint.
     */
    override fun getPoint(timeInNanos: Long, start: AnimationVector, end: AnimationVector, cache: AnimationVector): AnimationVector {
        val timeInMillis = timeInNanos / 1_000_000

        val clampedTime = timeInMillis.coerceAtLeast(0L).coerceAtMost(duration.toLong())
        // Checked before the end and start cases, so a keyframe at 0 or at duration overrides
        // start or end.
        val keyFrame = keyframes.get(clampedTime.toInt()) as Keyframe?

        if (keyFrame != null) {
            return keyFrame.value
        }

        if (clampedTime.toInt() >= duration) {
            return end
        }

        if (clampedTime.toInt() <= 0) {
            return start
        }

        prepareSpline(start, end, cache)

        val result = startPoint!!

        if (spline !== SplineDefaults.EMPTY_SPLINE) {
            val segmentIndex = findSegmentIndex(clampedTime.toInt())
            val interpolatedTime =
                getInterpolatedTime(segmentIndex, clampedTime.toInt(), false)

            val bufferA = sampleBufferA
            val arcs = spline.arcs as Array<Array<SplineArc>>
            var lastRow = arcs.size - 1
            var firstTime = arcs[0][0].startTime
            val lastTime = arcs[lastRow][0].endTime

            // Inside the arcs' time span, each arc column fills one pair of values.
            if (!(interpolatedTime < firstTime) && !(interpolatedTime > lastTime)) {
                var splineApplied = false
                for (keyIndex in arcs.indices) {
                    var byteIndex = 0
                    var column = 0
                    while (byteIndex < bufferA.size - 1) {
                        val currentKey = arcs[keyIndex][column]
                        if (interpolatedTime <= currentKey.endTime) {
                            if (currentKey.isLinear) {
                                // Linear arc: blends start and end by (t − startTime) ×
                                // inverseSpan.
                                bufferA[byteIndex] =
                                    (currentKey.endX - currentKey.startX) * ((interpolatedTime - currentKey.startTime) * currentKey.inverseSpan) + currentKey.startX
                                bufferA[byteIndex + 1] =
                                    (currentKey.endY - currentKey.startY) * ((interpolatedTime - currentKey.startTime) * currentKey.inverseSpan) + currentKey.startY
                            } else {
                                // Curved arc: setPoint positions it at t, and the point is the
                                // anchor plus the unit direction times the radius.
                                currentKey.setPoint(interpolatedTime)
                                val area1 = currentKey.anchorX
                                bufferA[byteIndex] = currentKey.unitX * currentKey.radiusX + area1
                                bufferA[byteIndex + 1] =
                                    currentKey.unitY * currentKey.radiusY + currentKey.anchorY
                            }
                            splineApplied = true
                        }
                        byteIndex += 2
                        column++
                    }
                    if (splineApplied) break
                }
            } else {
                // outside the spline: extrapolate linearly from the nearest end
                if (interpolatedTime > lastTime) {
                    // After the span, the last row at lastTime is the base; before it, row 0 at
                    // its first start time is. E.g. lastTime 1.0 and t 1.2 give offset 0.2.
                    firstTime = lastTime
                } else {
                    lastRow = 0
                }
                val offset = interpolatedTime - firstTime
                var byteIndex = 0
                var column = 0
                while (byteIndex < bufferA.size - 1) {
                    val currentKey = arcs[lastRow][column]
                    val isLinear = currentKey.isLinear
                    val anchorY = currentKey.anchorY
                    val anchorX = currentKey.anchorX
                    if (isLinear) {
                        // Position at the boundary plus rate × offset.
                        bufferA[byteIndex] = anchorX * offset +
                            ((currentKey.endX - currentKey.startX) * ((firstTime - currentKey.startTime) * currentKey.inverseSpan) + currentKey.startX)
                        bufferA[byteIndex + 1] = anchorY * offset +
                            ((currentKey.endY - currentKey.startY) * ((firstTime - currentKey.startTime) * currentKey.inverseSpan) + currentKey.startY)
                    } else {
                        currentKey.setPoint(firstTime)
                        val pointX = currentKey.unitX * currentKey.radiusX + anchorX
                        bufferA[byteIndex] = currentKey.velocityX() * offset + pointX
                        val pointY = currentKey.unitY * currentKey.radiusY + anchorY
                        bufferA[byteIndex + 1] = currentKey.velocityY() * offset + pointY
                    }
                    byteIndex += 2
                    column++
                }
            }
            for (k in bufferA.indices) {
                result.setValue(bufferA[k], k)
            }
        } else {
            // Without a spline, the value is a straight blend between the keyframes bounding the
            // segment, weighted by the eased fraction.
            val segmentIndex = findSegmentIndex(clampedTime.toInt())
            val interpolated = getInterpolatedTime(segmentIndex, clampedTime.toInt(), true)
            val time = lengthTable

            // A boundary time without a keyframe falls back to start or end.
            val tempStart = (keyframes.get(time.elementAt(segmentIndex)) as Keyframe?)?.value ?: start
            val tempEnd = (keyframes.get(time.elementAt(segmentIndex + 1)) as Keyframe?)?.value ?: end

            // E.g. fraction 0.25 between 10 and 30 gives 10 × 0.75 + 30 × 0.25 = 15.
            for (i in 0 until result.size()) {
                result.setValue(
                    tempStart.valueAt(i) * (1 - interpolated) + interpolated * tempEnd.valueAt(i),
                    i
                )
            }
        }
        return result
    }
}
