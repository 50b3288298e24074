package unnamed

typealias LinePlayList = ChannelInfo
