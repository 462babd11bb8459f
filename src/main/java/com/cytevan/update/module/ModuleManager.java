package com.cytevan.update.module;

/**
 * 升级模块管理类
 */
public class ModuleManager {
}
