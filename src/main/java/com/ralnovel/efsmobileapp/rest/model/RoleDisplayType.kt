/*
 * Contract for how a role is presented: the type strings it matches, its card-type filter, and the
 * resource ids for its title and icon.
 */
package com.ralnovel.efsmobileapp.rest.model

interface RoleDisplayType {

  val displayTypes: Array<String>
  val cardTypeFilter: Array<String>
  val displayTitleResource: Int
  val displayIconResource: Int

}
