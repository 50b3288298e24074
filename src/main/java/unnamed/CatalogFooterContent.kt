package unnamed

/** The home grid's pager and section header: [CatalogScreenContent] (cases 0 and 6) under the name the grid calls. */
typealias CatalogFooterContent = CatalogScreenContent
