package com.cytevan.core.business_center.network.apis;

/**
 * 社区 v3 接口（CommunityRepository 尚未调用其中的接口）
 */
public interface CommunityV3ApiService {
}
