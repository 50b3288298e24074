package unnamed

/** A sheet's state as SwitchLambda case 26 sees it. */
typealias BottomSheetController = SheetState
