/*
 * Holds a live room: title, cover, status, host, channel, bound tribe, start time, share entity,
 * watch counts and flags, route, gift and playback video. Every nested-model getter except the one
 * for playback creates an empty instance on demand. String getters pass their field to
 * XTextUtil.isEmpty with "" as the fallback. The three field-list methods differ in size: the
 * standard list takes every nested model's standard list, the special list nests only cover and
 * host, and the small list holds just room_id, playback and host.
 */
package com.cytevan.core.business_center.models.community;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 *  直播间
 */

public class LiveRoomModel extends BaseModel {

	String room_id;
	String name;//	直播标题
	ImageCollectionModel cover;//	封面
	int status;//	状态
	HostModel host;
	LiveChannelModel channel;//	频道信息
	TribeModel tribe;//	绑定群信息
	long start_time;//	开播时间
	ShareEntityModel sns_share_entity;
	int want_watch_count;//	预约人数
	boolean want_watch;//		是否想看此直播
	int watching_count;
	String app_route;//路由
	int watched_count;//观看人数
	public boolean is_blocked; // 是否被禁言

	/**
	 * Public, but getGift still fills a null value with an empty GiftModel.
	 */
	public GiftModel gift;

	/**
	 * Public and never created on demand, unlike the other nested models here.
	 */
	public VideoInfoModel playback; // 直播结束后的录播视频

	/**
	 * Flat names come first, then each nested model's standard list. playback uses the literal
	 * "url,format" instead of a list derived from its class. want_watch is missing here but
	 * appears in the special list.
	 */
	@Override
	public String tofieldString() {
		return getStringBuilder()
				.append("room_id,name,status,start_time,want_watch_count,watching_count,watched_count,app_route,is_blocked").append(",")
				.append(getChildFields("cover",tofieldToString(ImageCollectionModel.class))).append(",")
				.append(getChildFields("channel",tofieldToString(LiveChannelModel.class))).append(",")
				.append(getChildFields("tribe",tofieldToString(TribeModel.class))).append(",")
				.append(getChildFields("host",tofieldToString(HostModel.class))).append(",")
				.append(getChildFields("sns_share_entity",tofieldToString(ShareEntityModel.class))).append(",")
				.append(getChildFields("gift",tofieldToString(GiftModel.class))).append(",")
				.append(getChildFields("playback", "url,format"))
				.toString();
	}

	/**
	 * Adds want_watch to the flat names. Among nested models, it includes only the cover and host
	 * lists.
	 */
	@Override
	public String tofieldSpecialString() {
		return getStringBuilder()
				.append("room_id,name,status,start_time,verified_type,want_watch_count,watching_count,want_watch,watched_count,app_route,is_blocked").append(",")
				.append(getChildFields("cover",tofieldToString(ImageCollectionModel.class))).append(",")
				.append(getChildFields("host",tofieldToString(HostModel.class)))
				.toString();
	}

	/**
	 * Holds only the room id, playback's url and format, and the host's standard fields.
	 */
	@Override
	public String tofieldSmallSpecialString() {
		return getStringBuilder()
				.append("room_id").append(",")
				.append(getChildFields("playback", "url,format")).append(",")
				.append(getChildFields("host",tofieldToString(HostModel.class)))
				.toString();
	}

	public int getWatched_count() {
		return watched_count;
	}

	public void setWatched_count(int watched_count) {
		this.watched_count = watched_count;
	}

	public void setWant_watch(boolean want_watch) {
		this.want_watch = want_watch;
	}

	public boolean isWant_watch() {
		return want_watch;
	}

	public String getRoom_id() {
		return XTextUtil.isEmpty(room_id,"");
	}

	public void setRoom_id(String room_id) {
		this.room_id = room_id;
	}

	public String getName() {
		return XTextUtil.isEmpty(name,"");
	}

	public void setName(String name) {
		this.name = name;
	}

	public ImageCollectionModel getCover() {
		if (cover == null) {
			cover = new ImageCollectionModel();
		}
		return cover;
	}

	public void setCover(ImageCollectionModel cover) {
		this.cover = cover;
	}

	/**
	 * Because an empty LiveChannelModel is created when none is set, chained calls such as
	 * getChannel().getPlay_url() never hit a null channel.
	 */
	public LiveChannelModel getChannel() {
		if (channel == null) {
			channel = new LiveChannelModel();
		}
		return channel;
	}

	public void setChannel(LiveChannelModel channel) {
		this.channel = channel;
	}

	public TribeModel getTribe() {
		if (tribe == null) {
			tribe = new TribeModel();
		}
		return tribe;
	}

	public void setTribe(TribeModel tribe) {
		this.tribe = tribe;
	}

	public HostModel getHost() {
		if (host == null) {
			host = new HostModel();
		}
		return host;
	}

	public void setHost(HostModel host) {
		this.host = host;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public ShareEntityModel getSns_share_entity() {
		if (sns_share_entity == null) {
			sns_share_entity = new ShareEntityModel();
		}
		return sns_share_entity;
	}

	public void setSns_share_entity(ShareEntityModel sns_share_entity) {
		this.sns_share_entity = sns_share_entity;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}

	public int getWant_watch_count() {
		return want_watch_count;
	}

	public void setWant_watch_count(int want_watch_count) {
		this.want_watch_count = want_watch_count;
	}

	public int getWatching_count() {
		return watching_count;
	}

	public void setWatching_count(int watching_count) {
		this.watching_count = watching_count;
	}

	public String getApp_route() {
		return XTextUtil.isEmpty(app_route, "");
	}

	public void setApp_route(String app_route) {
		this.app_route = app_route;
	}

	/**
	 * Same create-on-demand pattern as the other nested getters, written on one line.
	 */
	public GiftModel getGift() {
		if (gift == null) gift = new GiftModel();
		return gift;
	}

	public void setGift(GiftModel gift) {
		this.gift = gift;
	}

	public boolean is_blocked() {
		return is_blocked;
	}

	public void setIs_blocked(boolean is_blocked) {
		this.is_blocked = is_blocked;
	}

	/**
	 * Returns the field unchanged, so callers must handle null when no playback has been set.
	 */
	public VideoInfoModel getPlayback() {
		return playback;
	}

	public void setPlayback(VideoInfoModel playback) {
		this.playback = playback;
	}
}
