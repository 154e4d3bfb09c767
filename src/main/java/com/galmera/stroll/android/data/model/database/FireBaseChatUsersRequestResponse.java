/*
 * Holds one chat entry read from Firebase Realtime Database: date, sender name and id, text, photo
 * URL, quote, and a likes string of user ids separated by semicolons. createFromDataSnapShot maps
 * a snapshot through getValue, which fills the object by its no-arg constructor and setters. It
 * then stores the snapshot key as messagesKey and derives likeCount and isOwnLike from likes for
 * one user. Until that derivation runs, the getters for those two report 0 and false. The other
 * constructors build entries in code, and two of them parse a string sender id into an Integer.
 */
package com.galmera.stroll.android.data.model.database;

import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;

import com.annimon.stream.Stream;

import java.util.List;

public class FireBaseChatUsersRequestResponse {
    /**
     * Boxed types let fields absent from the snapshot stay null instead of taking a primitive
     * default.
     */
    private Long date;
    private Integer likeCount;
    private Boolean isOwnLike;
    private String likes;
    private String quote;
    private String messagesKey;
    private String name;
    private String photoURL;
    private Integer senderId;
    private String text;

    /**
     * Needed by DataSnapshot.getValue, which creates the object before setting its fields.
     */
    public FireBaseChatUsersRequestResponse() {
    }

    public FireBaseChatUsersRequestResponse(Long date, String name, Integer senderId, String text) {
        this.date = date;
        this.name = name;
        this.senderId = senderId;
        this.text = text;
    }

    public FireBaseChatUsersRequestResponse(Long date, String name, Integer senderId, String text, String photoURL) {
        this.date = date;
        this.name = name;
        this.senderId = senderId;
        this.text = text;
        this.photoURL = photoURL;
    }

    /**
     * The sender id as the session holds it, a numeric string.
     */
    public FireBaseChatUsersRequestResponse(Long date, String name, String senderId, String text) {
        // Integer.valueOf throws NumberFormatException on null or non-numeric input such as "12a",
        // before any field is set.
        this(date, name, Integer.valueOf(senderId), text);
    }

    public FireBaseChatUsersRequestResponse(Long date, String name, String senderId, String text, String photoURL) {
        this(date, name, Integer.valueOf(senderId), text, photoURL);
    }

    public FireBaseChatUsersRequestResponse(Long date, String name, Integer senderId, String text, String photoURL, String likes, String quote) {
        this.date = date;
        this.name = name;
        this.senderId = senderId;
        this.text = text;
        this.photoURL = photoURL;
        this.likes = likes;
        this.quote = quote;
    }

    /**
     * Creates a like item from a data snapshot
     *
     * @param currentUserId - the current user id
     */
    public static FireBaseChatUsersRequestResponse createFromDataSnapShot(DataSnapshot dataSnapshot, String currentUserId) {
        // getValue returns null for a snapshot with no data, and the null then falls through to
        // the return unchanged.
        FireBaseChatUsersRequestResponse like = dataSnapshot.getValue(FireBaseChatUsersRequestResponse.class);
        if (like != null) {
            // The key is not part of the stored value, so it is copied over after mapping.
            like.setMessagesKey(dataSnapshot.getKey());
            if (!TextUtils.isEmpty(like.getLikes())) {
                // Example: likes ";7;12;;" splits into "", "7", "12", since split drops trailing
                // empty strings. The filter removes "", leaving 2 likes, and isOwnLike is true
                // when currentUserId is "12". If likes is null or empty, this step is skipped and
                // the getters fall back to 0 and false.
                List<String> likes = Stream.of(like.getLikes().split(";")).filter(x -> !x.isEmpty()).toList();
                like.setLikeData(likes.size(), likes.contains(currentUserId));
            }
        }
        return like;
    }

    /**
     * Private, so the like count and own-like flag are only derived together from the likes
     * string.
     */
    private void setLikeData(Integer likeCount, Boolean isOwnLike) {
        this.likeCount = likeCount;
        this.isOwnLike = isOwnLike;
    }

    public Long getDate() {
        return this.date;
    }

    public int getLikeCount() {
        // A null count, meaning no likes string was parsed and setLikeCount was not called, reads
        // as 0.
        return (this.likeCount == null) ? 0 : this.likeCount;
    }

    public String getLikes() {
        return this.likes;
    }

    public String getMessagesKey() {
        return this.messagesKey;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getOwnLike() {
        // A null flag reads as false, so callers never unbox null.
        return (this.isOwnLike == null) ? false : this.isOwnLike;
    }

    public String getPhotoURL() {
        return this.photoURL;
    }

    public String getQuote() {
        return this.quote;
    }

    public Integer getSenderId() {
        return this.senderId;
    }

    public String getText() {
        return this.text;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    /**
     * Overwrites seven fields at once. likeCount, isOwnLike and messagesKey keep their old values,
     * so derived like data can disagree with the new likes string.
     */
    public void setLikesData(long date, String name, Integer senderId, String text, String photoURL, String likes, String quote) {
        this.date = date;
        this.name = name;
        this.senderId = senderId;
        this.photoURL = photoURL;
        this.text = text;
        this.likes = likes;
        this.quote = quote;
    }

    public void setMessagesKey(String messagesKey) {
        this.messagesKey = messagesKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnLike(Boolean ownLike) {
        this.isOwnLike = ownLike;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
