package unnamed

/** An entry of an [EntryRegistry] (library type not identified). */
interface RegistryEntry
