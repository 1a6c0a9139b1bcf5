/*
 * Lists the user roles as an enum, each carrying its role string and its RoleDisplayType values:
 * the display types it appears in, the card types it applies to, and an icon and a title resource.
 * Four roles, TRANSFUNDS, REGCHECK, DYNAMIC_PIN and FUEL_CHECK_IN, name the home action item type
 * and real resources; the other seven use empty arrays and -1 for both resources.
 */
package com.ralnovel.efsmobileapp.rest.model

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.main.home.HomeActionsRecyclerviewAdapter

/**
 * Every role string equals its constant's name, including the lower-case rejectRpt, so
 * valueOf(role) returns the same constant.
 */
enum class UserRoles(val role: String) : RoleDisplayType {
    SMARTFUNDS_STATEMENTS("SMARTFUNDS_STATEMENTS") {
        override val displayTypes = arrayOf<String>()
        override val cardTypeFilter = arrayOf<String>()
        // Roles with no display types use -1 for both resource ids, and -1 is never a valid
        // Android resource id.
        override val displayIconResource = -1
        override val displayTitleResource = -1
    },
    TRANSFUNDS("TRANSFUNDS") {
        // Stores the action item class's simple name as a plain string, so renaming that class
        // changes this value.
        override val displayTypes = arrayOf(HomeActionsRecyclerviewAdapter.ActionItem::class.simpleName!!)
        override val cardTypeFilter = arrayOf(CardType.SMARTFUNDS)
        override val displayIconResource = R.drawable.ic_transfer_funds
        override val displayTitleResource = R.string.action_transfer_funds
    },
    rejectRpt("rejectRpt") {
        override val displayTypes = arrayOf<String>()
        override val cardTypeFilter = arrayOf<String>()
        override val displayIconResource = -1
        override val displayTitleResource = -1
    },
    REGCHECK("REGCHECK") {
        override val displayTypes = arrayOf(HomeActionsRecyclerviewAdapter.ActionItem::class.simpleName!!)
        // Applies to both SMARTFUNDS and COMPANY cards, while TRANSFUNDS is limited to SMARTFUNDS.
        override val cardTypeFilter = arrayOf(CardType.SMARTFUNDS, CardType.COMPANY)
        override val displayIconResource = R.drawable.ic_register_check_small
        override val displayTitleResource = R.string.action_register_check
    },
    PRICELOC("PRICELOC") {
        override val displayTypes = arrayOf<String>()
        override val cardTypeFilter = arrayOf<String>()
        override val displayIconResource = -1
        override val displayTitleResource = -1
    },
    CARDMAINT("CARDMAINT") {
        override val displayTypes = arrayOf<String>()
        override val cardTypeFilter = arrayOf<String>()
        override val displayIconResource = -1
        override val displayTitleResource = -1
    },
    ACCTACT("ACCTACT") {
        override val displayTypes = arrayOf<String>()
        override val cardTypeFilter = arrayOf<String>()
        override val displayIconResource = -1
        override val displayTitleResource = -1
    },
    CT7_LINK("CT7_LINK") {
        override val displayTypes = arrayOf<String>()
        override val cardTypeFilter = arrayOf<String>()
        override val displayIconResource = -1
        override val displayTitleResource = -1
    },
    DYNAMIC_PIN("DYNAMIC_PIN") {
        override val displayTypes = arrayOf(HomeActionsRecyclerviewAdapter.ActionItem::class.simpleName!!)
        override val cardTypeFilter = arrayOf(CardType.SMARTFUNDS, CardType.COMPANY)
        override val displayIconResource = R.drawable.ic_dynamic_pin
        override val displayTitleResource = R.string.action_dynamic_pin
    },
    MOBILE_CARD_ALERT("MOBILE_CARD_ALERT") {
        override val displayTypes = arrayOf<String>()
        override val cardTypeFilter = arrayOf<String>()
        override val displayIconResource = -1
        override val displayTitleResource = -1
    },
    FUEL_CHECK_IN("FUEL_CHECK_IN") {
        override val displayTypes = arrayOf(HomeActionsRecyclerviewAdapter.ActionItem::class.simpleName!!)
        // The only role limited to COMPANY cards.
        override val cardTypeFilter = arrayOf(CardType.COMPANY)
        override val displayIconResource = R.drawable.ic_fuel_checkin
        override val displayTitleResource = R.string.action_fuel_checkin
    }
}
