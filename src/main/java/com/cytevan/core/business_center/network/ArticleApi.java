/*
 * Adapts ArticleRepository's observables to XResponseHandler callbacks. Every path calls
 * onHttpComplete first: a result then gets onJsonDataSuccess, an error gets onError, and a
 * not-found result gets only onHttpComplete. The two comment calls share subscribe, while the
 * delete call has its own subscriber because its stream carries Void.
 */
package com.cytevan.core.business_center.network;

import com.google.gson.JsonNull;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;

import java.util.Map;

import rx.Observable;

/**
 * Article comment requests for screens that still use the callback style: they go through
 * ArticleRepository and hand the result to an XResponseHandler, with onHttpComplete before the
 * success or error hook, as on the callback path.
 */
public class ArticleApi extends BaseRetrofitApi {

    public static void getCommentsDetail(ArticleRepository repository, String commentId, Map<String, String> params, XResponseHandler handler) {
        subscribe(repository.getCommentsDetail(commentId, params), handler);
    }

    public static void postComments(ArticleRepository repository, String articleId, Map<String, String> params, XResponseHandler handler) {
        subscribe(repository.postComments(articleId, params), handler);
    }

    /**
     * The response has no payload, so the handler gets JsonNull.
     */
    public static void deleteComments(ArticleRepository repository, String commentId, final XResponseHandler handler) {
        repository.deleteComments(commentId).subscribe(new HandlerSubscriber<Void>(handler) {
            @Override
            public void onNext(Void data) {
                handler.onHttpComplete();
                handler.onJsonDataSuccess(JsonNull.INSTANCE);
            }
        });
    }

    /**
     * Serves both calls that emit a CommentModel; the model is passed to the handler unchanged.
     */
    private static void subscribe(Observable<CommentModel> observable, final XResponseHandler handler) {
        observable.subscribe(new HandlerSubscriber<CommentModel>(handler) {
            @Override
            public void onNext(CommentModel data) {
                handler.onHttpComplete();
                handler.onJsonDataSuccess(data);
            }
        });
    }

    /**
     * Holds the shared failure handling, so each caller only writes onNext.
     */
    private abstract static class HandlerSubscriber<T> extends RxSubscriber<T> {
        final XResponseHandler handler;

        HandlerSubscriber(XResponseHandler handler) {
            this.handler = handler;
        }

        /**
         * No success or error hook runs here, so the handler sees completion alone and has to
         * treat that as an empty result.
         */
        @Override
        protected void onDataNotFound() {
            handler.onHttpComplete();
        }

        @Override
        protected void onError(int errCode, String errorMsg) {
            handler.onHttpComplete();
            handler.onError(errCode, errorMsg);
        }
    }
}
