/*
 * Binds a list of help items into rows that show an optional icon and a title, and decides what a
 * tap on each row does. Every tap first sends a "CTA Tapped" analytics event. A row with a
 * non-empty link then opens a web page: in the in-app browser when the title is "CCPA" in any
 * letter case, otherwise through an ACTION_VIEW intent. A row with an empty link is passed to the
 * onClick callback instead. The icon comes from a name lookup in the HelpIconType enum, and the
 * icon view is hidden when the name has no match.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemHelpMainBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportHelpItemInfo
import com.lanbelor.enterprise.guestmobileapp.ui.main.InAppBrowserActivity
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities

class HelpItemsAdapter(private val dataList: List<CustomerSupportHelpItemInfo>, private val onClick: (CustomerSupportHelpItemInfo) -> Unit) :
    RecyclerView.Adapter<HelpItemsAdapter.HelpViewHolder>() {

    /**
     * Intent extra keys and values for the in-app browser, the title that picks that route, and
     * the single icon name the enum recognises.
     */
    companion object {
        private const val CALL_FROM_KEY = "callFrom"
        private const val CALIFORNIA_PRIVACY_URL_KEY: String = "california_privacy_url"
        private const val CALIFORNIA_URL: String = "californiaUrl"
        private const val CCPA_TITLE = "CCPA"
        private const val ICONS_CHAT_NAME = "iconsChat"
    }

    /**
     * Defines the mapping between specific icon names and respective local resources
     * to be used inside Help Items Adapter
     */
    private enum class HelpIconType(var iconName: String, var resource: Int) {
        /**
         * This is the only entry, so only the name "iconsChat" gets an icon and every other name,
         * including null, gets none.
         */
        CHAT_WITH_US(ICONS_CHAT_NAME, R.drawable.icons_chat);

        companion object {
            /**
             * Gets the icon type matching the icon name provided, or null if none matches
             */
            fun getIconFromName(iconName: String?): HelpIconType? {
                // Linear scan over the entries: the first exact, case-sensitive match wins, and no
                // match returns null.
                for (type in values()) {
                    if (type.iconName == iconName) {
                        return type
                    }
                }
                return null
            }
        }
    }

    /**
     * The adapter uses this nested holder, not the top-level HelpViewHolder in the same package,
     * which wraps a different binding.
     */
    class HelpViewHolder(val binding: ItemHelpMainBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val binding = ItemHelpMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        val binding = (holder as HelpViewHolder).binding
        // Title and link are read at bind time and captured by the click listener below.
        val title = dataList[position].title
        val link = dataList[position].link

        showIcon(binding, dataList[position].icon)
        binding.tvHelpItem.text = title
        binding.tvHelpItem.contentDescription = title

        // A new listener is set on every bind, replacing the one left from the item this recycled
        // row showed before.
        binding.tvHelpItem.setOnClickListener {
            val context = it.context

            SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("CTA Tapped",
                AnalyticsUtilities.getTrackCtaAnalytics(title)
            )

            // An empty link means the item carries no URL, so its handling is left to the caller's
            // onClick.
            if (link.isNotEmpty()) {
                // The comparison ignores case, so "ccpa" or "Ccpa" also opens the in-app browser.
                if (title.equals(CCPA_TITLE, true)) {
                    context.startActivity(Intent(context, InAppBrowserActivity::class.java).putExtra(
                        CALL_FROM_KEY,
                        CALIFORNIA_PRIVACY_URL_KEY).putExtra(
                        CALIFORNIA_URL,
                        link
                    ))
                    // The return stops the tap here, so the same link is not also opened by the
                    // ACTION_VIEW intent below.
                    return@setOnClickListener
                }

                // startActivity throws when no app can handle the URI. The exception is only
                // printed, so the tap then has no visible effect.
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                onClick(dataList[position])
            }
        }
    }

    /**
     * Updates the given ItemHelpMainBinding's icon ImageView
     * with an icon that matches the given iconStr's name
     * Should the given iconStr's name is not internally listed, hides the ImageView
     */
    private fun showIcon(binding: ItemHelpMainBinding, iconStr: String?) {
        // A known icon name makes the view visible again and loads its drawable through
        // AppCompatResources.
        HelpIconType.getIconFromName(iconStr)?.let { currentIconType ->
            val iconImageView = binding.icon
            iconImageView.visibility = View.VISIBLE
            iconImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    iconImageView.context,
                    currentIconType.resource
                )
            )
        } ?: binding.icon.run {
            // GONE has to be set explicitly, because a recycled row may still show the icon of its
            // previous item. GONE also removes the icon's space from the layout.
            visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
