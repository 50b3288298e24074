package unnamed

/** The home grid's content: [CatalogPageBuilder] under the name the grid calls. */
internal typealias GridContent = CatalogPageBuilder
