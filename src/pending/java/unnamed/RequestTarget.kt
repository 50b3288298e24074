package unnamed

interface RequestTarget
