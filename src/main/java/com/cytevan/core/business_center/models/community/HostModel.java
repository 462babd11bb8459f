/*
 * Holds a host profile: id, nickname, avatar, verified type, follower and watched counts, friend
 * flag and recommendation reason. The class is Serializable. String getters pass their field to
 * XTextUtil.isEmpty with "" as the fallback, and the avatar is created on demand. Both field-list
 * methods share the same flat field names but describe the avatar differently. The special list
 * uses ImageCollectionModel's standard list, while the standard list uses a fixed two-size image
 * spec.
 */
package com.cytevan.core.business_center.models.community;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class HostModel extends BaseModel implements Serializable{

	String uid;
	String nickname;
	ImageCollectionModel avatar;
	String verified_type;
	int follower_count;
	int watched_count;
	boolean is_friend;
	String recommend_reason;

	public String getUid() {
		return XTextUtil.isEmpty(uid,"");
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public boolean is_friend() {
		return is_friend;
	}

	public void setIs_friend(boolean is_friend) {
		this.is_friend = is_friend;
	}

	public String getNickname() {
		return XTextUtil.isEmpty(nickname,"");
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getVerified_type() {
		return XTextUtil.isEmpty(verified_type,"");
	}

	public void setVerified_type(String verified_type) {
		this.verified_type = verified_type;
	}

	public int getFollower_count() {
		return follower_count;
	}

	public void setFollower_count(int follower_count) {
		this.follower_count = follower_count;
	}

	public int getWatched_count() {
		return watched_count;
	}

	public void setWatched_count(int watched_count) {
		this.watched_count = watched_count;
	}

	/**
	 * Stores an empty ImageCollectionModel when none is set, so callers never receive null.
	 */
	public ImageCollectionModel getAvatar() {
		if (avatar == null) {
			avatar = new ImageCollectionModel();
		}
		return avatar;
	}

	public void setAvatar(ImageCollectionModel avatar) {
		this.avatar = avatar;
	}

	public String getRecommend_reason() {
		return XTextUtil.isEmpty(recommend_reason,"");
	}

	public void setRecommend_reason(String recommend_reason) {
		this.recommend_reason = recommend_reason;
	}

	/**
	 * Taking the avatar fields from ImageCollectionModel means a change to that class's standard
	 * list changes this list too.
	 */
	@Override
	public String tofieldSpecialString() {
		return getStringBuilder()
				.append(getChildFields("avatar",tofieldToString(ImageCollectionModel.class))).append(",")
				.append("uid,is_friend,nickname,verified_type,follower_count,watched_count,recommend_reason").toString();
	}

	/**
	 * The avatar spec is the literal "m(180|webp),l(360|webp)", so changes to
	 * ImageCollectionModel's own lists do not reach this method.
	 */
	@Override
	public String tofieldString() {
		return getStringBuilder()
				.append(getChildFields("avatar","m(180|webp),l(360|webp)")).append(",")
				.append("uid,is_friend,nickname,verified_type,follower_count,watched_count,recommend_reason").toString();
	}

}
