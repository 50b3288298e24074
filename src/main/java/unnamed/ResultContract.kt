package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** The activity's result contract (kind 10): pick a local media file. */
class ResultContract(val kind: Int) : ActivityResultContracts.OpenDocument()
