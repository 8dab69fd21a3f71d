// Stand-in for mirrajabi search-dialog's Searchable: an item that a search dialog lists by title.
package ir.mirrajabi.searchdialog.core

interface Searchable {
    fun getTitle(): String
}
