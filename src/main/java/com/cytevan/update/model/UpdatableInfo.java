/*
 * Base update result shared by every module: whether to update, whether the update is forced, and
 * the changelog. Each BaseUpdateModule subtype emits its own subclass from check() and takes it
 * back in arrange() and ignore(). Only needed is changed after construction in the shown modules;
 * MiUpdateModule flips it once it knows whether the version was ignored.
 */
package com.cytevan.update.model;

/**
 * 表示更新信息的基础信息抽象模板，一般包含最基础的信息([是否需要升级],).
 *
 * 如果想要实现自定义的信息，只需要实现自己的Info类继承此类即可
 */
public class UpdatableInfo {
    /**
     * 是否需要升级
     */
    private boolean needed;
    /**
     * 是否必需升级
     */
    private boolean forceUpdate;
    /**
     * 更新日志
     */
    private String updateLog;


    public UpdatableInfo(boolean needed) {
        // A not-needed or plain check result gets no force flag and an empty log.
        this(needed, false,"");
    }

    public UpdatableInfo(boolean needed, boolean forceUpdate,String updateLog) {
        this.needed = needed;
        this.forceUpdate = forceUpdate;
        this.updateLog = updateLog;
    }




    public boolean isNeeded() {
        return needed;
    }

    public void setNeeded(boolean needed) {
        this.needed = needed;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    @Override
    public String toString() {
        // updateLog is left out, so log lines show only the two flags.
        return "UpdatableInfo{" +
                "needed=" + needed +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
