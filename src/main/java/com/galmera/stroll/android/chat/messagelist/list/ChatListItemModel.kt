/*
 * Binds one row of an Epoxy-built chat list. The generated model sets chat and clickListener,
 * Epoxy calls the holder's bindView to attach the row binding, and bind then copies the chat into
 * that binding. The chat type sets four binding flags and picks a header style. The unread count
 * picks the title colour and a trailing indicator, and the last message time becomes a relative
 * caption. Both attributes and the binding are lateinit, so they must be assigned before bind
 * runs.
 */
package com.galmera.stroll.android.chat.messagelist.list

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.galmera.stroll.android.R
import com.galmera.stroll.android.chat.list.ChatType
import com.galmera.stroll.android.chat.list.ChatsListItem
import com.galmera.stroll.android.databinding.ChatsListItemBinding
import coil.Coil
import coil.request.LoadRequestBuilder
import coil.transform.CircleCropTransformation
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import java.util.Locale

abstract class ChatListItemModel : EpoxyModelWithHolder<ChatListItemModel.ChatListItemHolder>() {

    /**
     * Assigned through the Epoxy-generated subclass; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var chat: ChatsListItem

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int = R.layout.chat_chats_list_item

    /**
     * Reads the stored timestamp as UTC wall time and converts it to epoch milliseconds. DateUtils
     * then phrases it against the current time without a preposition, so a message from three
     * hours earlier gives text such as "3 hours ago".
     */
    private fun formatRelativeTime(context: Context): String {
        // When the timestamp equals LocalDateTime.MIN, the caption is left blank instead of being
        // formatted.
        if (chat.lastMessageTimeStamp == LocalDateTime.MIN) {
            return ""
        }

        return DateUtils
            .getRelativeTimeSpanString(
                context,
                chat.lastMessageTimeStamp.atZone(ZoneOffset.UTC).toInstant().toEpochMilli(),
                false
            )
            .toString()
    }

    override fun bind(holder: ChatListItemHolder) {
        val context = holder.binding.root.context

        // At most one of these four flags is true for a given chat, since each compares against a
        // different type.
        holder.binding.expanded = chat.type == ChatType.Global
        holder.binding.selected = chat.type == ChatType.Group
        holder.binding.unread = chat.type == ChatType.Team
        holder.binding.online = chat.type == ChatType.OneToOne

        holder.binding.subtitle = chat.channelName
        holder.binding.title = chat.lastMessage
        holder.binding.caption = formatRelativeTime(context);

        when (chat.type) {
            ChatType.Global -> {
                holder.binding.globalChatIcon.loadImage(R.drawable.stroll_global_chat)
            }
            ChatType.Group -> {
                holder.binding.progressContainer.setBackgroundResource(R.drawable.team_list_group_team_bg)
                holder.binding.statusView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.team_list_group_header_color
                    )
                )
                // Group and Team rows show the channel name's first character upper-cased, so
                // "hikers" yields "H". An empty channelName makes substring throw.
                holder.binding.statusView.text =
                    chat.channelName.substring(0, 1).uppercase(Locale.US)
            }
            ChatType.Team -> {
                holder.binding.progressContainer.setBackgroundResource(R.drawable.team_list_outside_team_bg)
                holder.binding.statusView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.team_list_teams_header_color
                    )
                )
                holder.binding.statusView.text =
                    chat.channelName.substring(0, 1).uppercase(Locale.US)
            }
            else -> {
                // Covers OneToOne and any other type; these rows get no initial letter.
                holder.binding.progressContainer.setBackgroundResource(R.drawable.team_list_outside_team_bg)
                holder.binding.statusView.text = ""
            }
        }

        // Both branches set the colour and the drawable, so a recycled row never keeps the
        // previous chat's unread styling. A count of zero or less is treated as read.
        if (chat.unreadCount > 0) {
            holder.binding.titleView.setTextColor(Color.BLACK)
            holder.binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chat_unread_indicator, 0)
        } else {
            holder.binding.titleView.setTextColor(greyTextColor)
            holder.binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        holder.binding.root.setOnClickListener(clickListener)
    }

    class ChatListItemHolder : EpoxyHolder() {
        /**
         * Assigned in bindView when Epoxy creates the view, before any bind call reads it.
         */
        lateinit var binding: ChatsListItemBinding

        override fun bindView(itemView: View) {
            binding = ChatsListItemBinding.bind(itemView)
        }
    }

    /**
     * Initialised with the instance, so it is ready before bind is called even though it is
     * declared below it.
     */
    private val greyTextColor = Color.parseColor("#969696")
}

// Enqueues a request for the drawable into this view, with the image library's transformation applied.
private fun ImageView.loadImage(drawableRes: Int) {
    val imageLoader = Coil.imageLoader(context)
    val request = LoadRequestBuilder(context)
    request.data(drawableRes)
    request.target(this)
    // Crops the drawable to a circle before it is shown.
    request.transformations(CircleCropTransformation())
    imageLoader.execute(request.build())
}
