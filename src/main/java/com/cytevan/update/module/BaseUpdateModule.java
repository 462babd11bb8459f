package com.cytevan.update.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytevan.update.model.UpdatableInfo;
import com.cytevan.update.ui.UpdateArrangeAdapter;

import java.lang.ref.WeakReference;

import rx.Observable;

/**
 * 所有更新模块的基类，所有的自定义更新模块需要继承此类并实现此类内提供的所有方法。
 * <p>
 * 不同品牌的更新库操作流程基本相同，都需要经过检测，安排更新动作(静默下载、跳转应用市场等操作)，以及可能会被支持的操作(忽略)。
 *
 * @param <T> 拓展{@link UpdatableInfo}的类型，即此类更新模块对应的实体信息对象
 */
public abstract class BaseUpdateModule<T extends UpdatableInfo> {
    protected WeakReference<Context> contextReference;

    /**
     * 基类构造函数
     *
     * @param context 弱引用，避免内存泄露
     */
    public BaseUpdateModule(Context context) {
        contextReference = new WeakReference<>(context);
    }

    /**
     * 检测{@see T即是更新实体}信息
     *
     * @return 详细更新信息，确保非空
     */
    public abstract Observable<T> check();

    /**
     * 安排一个更新动作的流程，建议在回调{@link BaseUpdateModule#check()}之后使用
     */
    public abstract void arrange(T updatableInfo);


    /**
     * 绑定UI回调的方式安排一次升级操作,如果更新 动作交由系统进行(例如跳转到应用市场)，那么则不需要提供UI更新
     *
     * @param info    待更新的基础信息对象，包含是否强制升级，升级日志等信息
     * @param adapter 用于绑定UI更新日志使用,为避免误解，确保非空
     */
    public void arrangeWithUI(T info, @NonNull UpdateArrangeAdapter adapter) {
        arrange(info);
    }


    /**
     * 忽略一次更新
     * <p>
     * 因为{@see check()}和{@see arrange(T)}方法可能会因为不同的产品发布策略，进行不同的实现。
     * 所以此方法用于忽略一次更新动作，应该做到了解业务规则
     */
    public abstract void ignore(T updatableInfo);

    /**
     * 销毁，清理资源
     */
    public void recycle() {
        contextReference.clear();
    }
}
