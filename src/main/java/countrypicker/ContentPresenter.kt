/*
 * RecyclerView adapter over a list of countries: submitItems replaces the whole list and redraws
 * every row, each bound row shows the country's name and dialing code, and the row's click
 * listener reports the tap through onItemClick.
 */
package countrypicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradera.recoverdata.whatsdirecet.Country
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import recovery.saved.ui.SavedViewClickListener

/**
 * The country picker's list: one row per country (name and dialing code); a tap picks it
 * ([SavedViewClickListener] kind 2 hands the row's country to [onItemClick]).
 */
class ContentPresenter(@JvmField val onItemClick: (Country) -> Unit) :
    RecyclerView.Adapter<ContentPresenter.ContentViewHolder>() {

    /**
     * The rows shown; a direct change to this list appears only after a notify call.
     */
    @JvmField
    val items = ArrayList<Country>()

    /** Shows these countries, in this order. */
    fun submitItems(countries: List<Country>) {
        items.clear()
        items.addAll(countries)
        // A full refresh, since the new list may differ anywhere from the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
        ContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false))

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val country = items[position]
        holder.name.text = country.displayName
        holder.code.text = country.dialingCode
        // Set on every bind, so a recycled row's listener is replaced and a tap goes with the
        // holder now shown.
        holder.itemView.setOnClickListener(SavedViewClickListener(2, this, holder))
    }

    class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, not on each bind.
         */
        val name: TextView = view.findViewById(R.id.country_name)
        val code: TextView = view.findViewById(R.id.country_dial_code)
    }
}
