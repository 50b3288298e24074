package unnamed

/** runtime's (file-private) ObjectLocation: a group and, for a slot, its offset in the group's data. */
class SlotLocation(val group: Int, val slot: Int?)
