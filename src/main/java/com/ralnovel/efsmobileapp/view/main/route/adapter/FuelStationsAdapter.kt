/*
 * Shows fuel stations in a RecyclerView, one row per station, with brand logo, distance, name,
 * price, savings, favorite and edge markers. setData swaps the whole list and redraws. Each row
 * binds from detailData when it is bound, and a click reports the station and its position to the
 * listener. isPlanTrip only chooses the distance wording.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.model.GlideUrl
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.ralnovel.efsmobileapp.utility.ChainMap
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.setIsVisible
import com.ralnovel.efsmobileapp.utility.extensions.titleCase
import com.ralnovel.efsmobileapp.utility.extensions.toBrandImage
import com.ralnovel.efsmobileapp.utility.glide.GlideApp

import kotlin.math.max

class FuelStationsAdapter(
    val listener: FuelStationsAdapterListener,
    val defaultImage: Bitmap,
    val isPlanTrip: Boolean
) : RecyclerView.Adapter<FuelStationsAdapter.FuelSiteViewHolder>() {

    /**
     * Replaced wholesale by setData and never edited in place here.
     */
    var detailData: List<FuelStation> = listOf()

    fun setData(data: List<FuelStation>) {
        detailData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelSiteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return FuelSiteViewHolder(view)
    }

    override fun onBindViewHolder(holder: FuelSiteViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun getItemCount(): Int = detailData.size

    /**
     * The layout id doubles as the view type, and onCreateViewHolder inflates whatever id it
     * receives.
     */
    override fun getItemViewType(position: Int): Int = R.layout.listitem_fuel_station

    inner class FuelSiteViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindData(position: Int) {
            val fuelSiteDetail = detailData.get(position)

            val edgeLogo = view.findViewById<ImageView>(R.id.edge_logo)
            val imageBrand = view.findViewById<ImageView>(R.id.image_brand)
            val distanceText = view.findViewById<TextView>(R.id.station_distance_text)
            val favoriteIcon = view.findViewById<ImageView>(R.id.fuel_favorite)
            val nameText = view.findViewById<TextView>(R.id.station_name_text)
            val priceText = view.findViewById<TextView>(R.id.price_text)
            val gasPriceSavings = view.findViewById<TextView>(R.id.station_savings_text)

            // EDGE LOGO
            edgeLogo.setIsVisible(fuelSiteDetail.edgeAccpt)
            // FAVORITE
            favoriteIcon.setIsVisible(fuelSiteDetail.favorite)
            // BRAND IMAGE
            imageBrand.setImageBitmap(defaultImage)
            // The default image is set first so that a recycled row never keeps the previous logo;
            // with no chain, it stays. Chain "0" uses the station's encoded brand image when
            // present. Any other chain loads a logo through Glide by the id from ChainMap, with a
            // drawable shown on load error.
            fuelSiteDetail.chain?.let { chainName ->
                if(chainName=="0") {
                    fuelSiteDetail.brand64?.let { encodedBrand ->
                        imageBrand.setImageBitmap(encodedBrand.toBrandImage(defaultImage))
                    }
                }
                else{
                    val brandId = ChainMap.brandURL(chainName)
                    val glideUrl = GlideUrl("https://media.example/image-service/logo/$brandId.png?size=75x75")

                    GlideApp
                        .with(view.context)
                        .load(glideUrl)
                        .error(R.drawable.ic_default_logo)
                        .into(imageBrand)
                }
            }
            // DISTANCE AWAY
            if (isPlanTrip) {
                // Plan-trip rows use the distance_from_start string and other rows distance_away;
                // both format displayDistance().
                distanceText.text = String.format(view.context.getString(R.string.distance_from_start), fuelSiteDetail.displayDistance())
            }
            else{
                distanceText.text = String.format(view.context.getString(R.string.distance_away), fuelSiteDetail.displayDistance())
            }
            // NAME
            nameText.text = fuelSiteDetail.name?.titleCase()
            // PRICE
            val price = max(fuelSiteDetail.price, 0F)
            // Negative prices are clamped to 0 above, so negative prices, 0 and 999.99 all show
            // the no-price text in light gray. Other prices show the raw price to three decimals.
            if (price == 0F || price == 999.99F) {
                priceText.text = view.context.getString(R.string.no_price)
                priceText.setTextColor(view.context.getColor(R.color.light_gray))
            }
            else {
                priceText.text = fuelSiteDetail.price.currencyFormat(3)
                priceText.setTextColor(view.context.getColor(R.color.medium_text))
            }
            // SAVINGS PER GALLON
            gasPriceSavings.setIsVisible((fuelSiteDetail.savingsValue ?: 0F) > 0F)
            // Visible only when savings is above zero, but the text is set either way.
            gasPriceSavings.text =
                String.format(
                    view.context.getString(R.string.amount_savings),
                    fuelSiteDetail.savingsValue?.currencyFormat(3)
                )

            // The listener receives the position captured when this row was bound.
            view.setOnClickListener { listener.onSelectFuelSite(fuelSiteDetail, position) }
        }
    }

}
