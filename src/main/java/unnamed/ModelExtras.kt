package unnamed

typealias ModelExtras = androidx.lifecycle.viewmodel.CreationExtras
