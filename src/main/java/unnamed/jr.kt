package unnamed

/** Obfuscated holder of foundation's internal ForEachGestureKt.awaitAllPointersUp, written with public calls. */
object jr {
    /** Waits until no pointer is pressed. */
    suspend fun l(scope: hb3, pass: rg2) = PointerScopes.run(scope) {
        while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(pass)
    }
}
