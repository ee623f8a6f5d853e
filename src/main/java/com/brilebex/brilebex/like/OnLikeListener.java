package com.brilebex.brilebex.like;

/**
 * Told when the user toggles a LikeButton: liked when it turns on, unLiked when it turns off.
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
