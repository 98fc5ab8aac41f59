package app.list

/**
 * Marks a view model that drives a list screen; the list members themselves are declared by the
 * implementing view model.
 */
interface ListViewModelContract
