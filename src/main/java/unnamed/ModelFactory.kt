/*
 * Lets callers that hold an untyped class reach ViewModelProvider.Factory's create overloads by
 * first casting the class to a ViewModel class; each call otherwise behaves as that create does.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.Factory.createFromKClass(modelClass: KClass<*>, extras: CreationExtras): ViewModel =
    create(modelClass as KClass<ViewModel>, extras)

@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.Factory.createWithExtras(modelClass: Class<*>, extras: CreationExtras): ViewModel =
    create(modelClass as Class<ViewModel>, extras)

/**
 * This overload passes no extras.
 */
@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.Factory.create(modelClass: Class<*>): ViewModel = create(modelClass as Class<ViewModel>)
