package unnamed

/** Edge to edge from API 35, where the system draws every app edge to edge: as on API 30. */
class EdgeToEdgeApi35 : EdgeToEdgeApi30()
