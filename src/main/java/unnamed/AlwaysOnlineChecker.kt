/*
 * Coil connectivity checker that reports the network as online without checking it.
 */
package unnamed

import coil3.network.ConnectivityChecker

val AlwaysOnlineChecker: ConnectivityChecker = ConnectivityChecker.ONLINE
