/*
 * Adapts a list of CombineAssignmentModel items to a RecyclerView, giving each model type its own
 * view-holder class, while convert fills the header layout passed to the base adapter.
 * onCreateSubViewHolder makes each holder with the listeners and teacher flag the adapter holds at
 * that moment and records it in one shared list. onBindSubViewHolder then fills the holder from
 * the matching part of the model. setViewHoldersEnable and the onPlaying methods walk that list: a
 * caller reports a playback event with a review id, and every recording holder whose id matches
 * redraws its sound view. The adapter is made either by the long constructor or by the nested
 * Builder, which also carries the rating listener.
 */
package com.cytevan.education.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineAssignmentModel;
import com.cytevan.education.view.adapter.assignment_list.AssignmentDividerViewHolder;
import com.cytevan.education.view.adapter.assignment_list.AssignmentNoAnyCommentViewHolder;
import com.cytevan.education.view.adapter.assignment_list.AssignmentRatingResultViewHolder;
import com.cytevan.education.view.adapter.assignment_list.AssignmentRatingViewHolder;
import com.cytevan.education.view.adapter.assignment_list.AssignmentRecordingListener;
import com.cytevan.education.view.adapter.assignment_list.AssignmentTeacherProfileViewHolder;
import com.cytevan.education.view.adapter.assignment_list.IAssignmentViewHolder;
import com.cytevan.education.view.adapter.assignment_list.LiveLessonAssignmentViewHolder;
import com.cytevan.education.view.adapter.assignment_list.LiveLessonReviewCommentViewHolder;
import com.cytevan.education.view.adapter.assignment_list.LiveLessonReviewRecordingViewHolder;
import com.cytevan.education.view.adapter.assignment_list.SoundsRecordButtonViewHolder;
import com.cytevan.education.view.adapter.assignment_list.SoundsRecordButtonWithOutDividerViewHolder;
import com.cytevan.education.view.adapter.assignment_list.YanXiSheAssignmentContentViewHolder;
import com.cytevan.education.view.adapter.assignment_list.YanXiSheAssignmentImageViewHolder;
import com.cytevan.education.view.adapter.assignment_list.YanXiSheAssignmentViewHolder;
import com.cytevan.education.view.adapter.assignment_list.YanXiSheReviewCommentViewHolder;
import com.cytevan.education.view.adapter.assignment_list.YanXiSheReviewRecordingViewHolder;
import com.cytevan.education.view.adapter.assignment_list.listeners.AssignmentRatingChangedListener;
import com.cytevan.education.view.adapter.assignment_list.listeners.OnSoundsPlayingListener;
import com.cytevan.education.view.adapter.assignment_list.listeners.ReviewCommentDeleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业列表适配器
 */
public class AssignmentListAdapter extends BaseRecyclerAdapter<CombineAssignmentModel> {
    public static final String TAG = "AssignmentListAdapter";
    /**
     * Every holder created by onCreateSubViewHolder is appended here, typed by the shared
     * IAssignmentViewHolder interface. Nothing in this class removes entries. The touch and
     * playback loops below therefore reach each holder this adapter has created, whether it is on
     * screen, recycled or bound to another item.
     */
    private List<IAssignmentViewHolder> viewHolders=new ArrayList<IAssignmentViewHolder>();

    /**
     * Kept by the adapter so that each static create call for a holder receives the same context
     * the adapter was built with.
     */
    private Context context;
    /**
     * 录音回调监听
     */
    private AssignmentRecordingListener mRecordingListener;
    /**
     * 播放声音回调监听
     */
    private OnSoundsPlayingListener mSoundsPlayingListener;
    /**
     * 删除回复录音回调监听
     */
    private ReviewCommentDeleteListener mReviewCommentDeleteListener;
    /**
     * 星级评分完成回调监听
     */
    private AssignmentRatingChangedListener mRatingChangedListener;
    /**
     * 是否是老师
     */
    private boolean isTeacherUser;


    /**
     * Sets every collaborator except the rating listener, which stays null here. Call
     * setRatingChangedListener before any RATING holder is created, because that holder takes the
     * listener value at creation. The context and data go to the base adapter together with the
     * header layout that convert fills.
     */
    public AssignmentListAdapter(Context context, List<CombineAssignmentModel> data, AssignmentRecordingListener recordingListener, OnSoundsPlayingListener mSoundsPlayingListener, ReviewCommentDeleteListener mReviewCommentDeleteListener, boolean isTeacherUser) {
        super(context, data, R.layout.item_assignment_list_header);
        this.context = context;
        this.mRecordingListener = recordingListener;
        this.mSoundsPlayingListener = mSoundsPlayingListener;
        this.mReviewCommentDeleteListener = mReviewCommentDeleteListener;
        this.isTeacherUser = isTeacherUser;
    }

    /**
     * Reads every value out of the builder, including the rating listener that the long
     * constructor lacks. Builder fields that were never set arrive as null, or as false for the
     * teacher flag, and are stored unchecked.
     */
    public AssignmentListAdapter(Builder builder) {
        super(builder.getContext(), builder.getData(), R.layout.item_assignment_list_header);
        context = builder.getContext();
        this.mRecordingListener = builder.getRecordingListener();
        this.mSoundsPlayingListener = builder.getSoundsPlayingListener();
        this.mReviewCommentDeleteListener = builder.getReviewCommentDeleteListener();
        this.mRatingChangedListener = builder.getRatingChangedListener();
        this.isTeacherUser = builder.isTeacherUser();
    }

    public boolean isTeacherUser() {
        return isTeacherUser;
    }

    /**
     * Only holders created after this call see the new value. Recording and comment holders
     * receive the flag once, as a create argument, and are not told of later changes.
     */
    public void setTeacherUser(boolean teacherUser) {
        isTeacherUser = teacherUser;
    }

    /**
     * Fills the header layout given to the base adapter by touching only its tv_sub_title view,
     * which gets the item's assignment description.
     */
    @Override
    public void convert(View view, CombineAssignmentModel item, int position) {
        TextView tv_sub_title = (TextView) view.findViewById(R.id.tv_sub_title);
        // An empty description leaves the text view unchanged, so it keeps the layout's own text
        // or any text set on that view earlier.
        if (!XTextUtil.isEmpty(item.getAssignmentDesc())) {
            tv_sub_title.setText(item.getAssignmentDesc());
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        CombineAssignmentModel combineAssignmentModel = getItem(position);
        // Model type ASSIGNMENT_DESC_HEADER becomes view type 0 and every other type passes through
        // unchanged as its own view type. The case numbers in onCreateSubViewHolder and onBindSubViewHolder must
        // therefore match the model types. No case exists there for 0.
        return combineAssignmentModel.getType() == CombineAssignmentModel.ASSIGNMENT_DESC_HEADER ? 0 : combineAssignmentModel.getType();
    }

    /**
     * Maps a view type from getItemSubViewType to a new holder built by that holder class's static
     * create method. Holders that need callbacks receive the listener fields and teacher flag as
     * they stand at this moment. Later setter calls do not reach them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type without a case, including 0 for the description header, and
        // is returned as it is.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            // The content-display holders such as this one take only the context and parent,
            // because they need no callbacks.
            case CombineAssignmentModel.YAN_XI_SHE_ASSIGNMENT:
                YanXiSheAssignmentViewHolder yanXiSheAssignmentViewHolder = YanXiSheAssignmentViewHolder.create(context, parent);
                // Each branch registers its holder in viewHolders before returning it, so that
                // setViewHoldersEnable and the playback methods can reach it later. A new case
                // must do the same to be included.
                viewHolders.add(yanXiSheAssignmentViewHolder);
                viewHolder = yanXiSheAssignmentViewHolder;
                break;
            case CombineAssignmentModel.TEACHER_PROFILE:
                AssignmentTeacherProfileViewHolder assignmentTeacherProfileViewHolder = AssignmentTeacherProfileViewHolder.create(context, parent);
                viewHolders.add(assignmentTeacherProfileViewHolder);
                viewHolder = assignmentTeacherProfileViewHolder;
                break;
            case CombineAssignmentModel.YAN_XI_SHE_ASSIGNMENT_IMG:
                YanXiSheAssignmentImageViewHolder assignmentImageViewHolder = YanXiSheAssignmentImageViewHolder.create(context, parent);
                viewHolders.add(assignmentImageViewHolder);
                viewHolder = assignmentImageViewHolder;
                break;
            case CombineAssignmentModel.YAN_XI_SHE_ASSIGNMENT_CONTENT:
                YanXiSheAssignmentContentViewHolder assignmentContentViewHolder = YanXiSheAssignmentContentViewHolder.create(context, parent);
                viewHolders.add(assignmentContentViewHolder);
                viewHolder = assignmentContentViewHolder;
                break;
            case CombineAssignmentModel.LIVE_LESSON_ASSIGNMENT:
                LiveLessonAssignmentViewHolder liveLessonAssignmentViewHolder = LiveLessonAssignmentViewHolder.create(context, parent);
                viewHolders.add(liveLessonAssignmentViewHolder);
                viewHolder = liveLessonAssignmentViewHolder;
                break;
            case CombineAssignmentModel.LIVE_LESSON_REVIEW_RECORDING:
                // Recording holders get the sound-playing listener and the teacher flag. The
                // onPlaying methods later find them again through their review id.
                LiveLessonReviewRecordingViewHolder liveLessonReviewRecordingViewHolder = LiveLessonReviewRecordingViewHolder.create(context, parent, mSoundsPlayingListener, isTeacherUser);
                viewHolders.add(liveLessonReviewRecordingViewHolder);
                viewHolder = liveLessonReviewRecordingViewHolder;
                break;
            case CombineAssignmentModel.YAN_XI_SHE_REVIEW_RECORDING:
                YanXiSheReviewRecordingViewHolder yanXiSheReviewRecordingViewHolder = YanXiSheReviewRecordingViewHolder.create(context, parent, mSoundsPlayingListener, isTeacherUser);
                viewHolders.add(yanXiSheReviewRecordingViewHolder);
                viewHolder = yanXiSheReviewRecordingViewHolder;
                break;
            case CombineAssignmentModel.YAN_XI_SHE_FIRST_REVIEW_RECORDING:
                // The same holder class as YAN_XI_SHE_REVIEW_RECORDING, created with an extra true
                // argument.
                // Binding for both types goes through one shared case.
                YanXiSheReviewRecordingViewHolder yanXiSheReviewRecordingWithOutDividerViewHolder = YanXiSheReviewRecordingViewHolder.create(context, parent, mSoundsPlayingListener, isTeacherUser, true);
                viewHolders.add(yanXiSheReviewRecordingWithOutDividerViewHolder);
                viewHolder = yanXiSheReviewRecordingWithOutDividerViewHolder;
                break;
            case CombineAssignmentModel.LIVE_LESSON_REVIEW_COMMENT:
                // Comment holders take the delete listener and teacher flag instead of the playing
                // listener.
                LiveLessonReviewCommentViewHolder liveLessonReviewCommentViewHolder = LiveLessonReviewCommentViewHolder.create(context, parent, mReviewCommentDeleteListener, isTeacherUser);
                viewHolders.add(liveLessonReviewCommentViewHolder);
                viewHolder = liveLessonReviewCommentViewHolder;
                break;
            case CombineAssignmentModel.YAN_XI_SHE_REVIEW_COMMENT:
                YanXiSheReviewCommentViewHolder yanXiSheReviewCommentViewHolder = YanXiSheReviewCommentViewHolder.create(context, parent, mReviewCommentDeleteListener, isTeacherUser);
                viewHolders.add(yanXiSheReviewCommentViewHolder);
                viewHolder = yanXiSheReviewCommentViewHolder;
                break;
            case CombineAssignmentModel.YAN_XI_SHE_FIRST_REVIEW_COMMENT:
                // Mirrors YAN_XI_SHE_FIRST_REVIEW_RECORDING: the YAN_XI_SHE_REVIEW_COMMENT holder
                // class plus an extra true argument, bound through the shared case of both.
                YanXiSheReviewCommentViewHolder yanXiSheReviewCommentWithOutDividerViewHolder = YanXiSheReviewCommentViewHolder.create(context, parent, mReviewCommentDeleteListener, isTeacherUser,true);
                viewHolders.add(yanXiSheReviewCommentWithOutDividerViewHolder);
                viewHolder = yanXiSheReviewCommentWithOutDividerViewHolder;
                break;
            case CombineAssignmentModel.SOUNDS_RECORDING_BUTTON:
                // Both record-button holders take the recording listener and are bound later with
                // the assignment id alone.
                SoundsRecordButtonViewHolder soundsRecordButtonViewHolder = SoundsRecordButtonViewHolder.create(context, parent, mRecordingListener);
                viewHolders.add(soundsRecordButtonViewHolder);
                viewHolder = soundsRecordButtonViewHolder;
                break;
            case CombineAssignmentModel.SOUNDS_RECORDING_BUTTON_WITHOUT_DIVIDER:
                SoundsRecordButtonWithOutDividerViewHolder soundsRecordButtonWithOutDividerViewHolder = SoundsRecordButtonWithOutDividerViewHolder.create(context, parent, mRecordingListener);
                viewHolders.add(soundsRecordButtonWithOutDividerViewHolder);
                viewHolder = soundsRecordButtonWithOutDividerViewHolder;
                break;
            case CombineAssignmentModel.RATING:
                // Receives mRatingChangedListener as it stands now. It is null when the adapter
                // came from the long constructor and no setter ran first.
                AssignmentRatingViewHolder assignmentRatingViewHolder = AssignmentRatingViewHolder.create(context, parent, mRatingChangedListener);
                viewHolders.add(assignmentRatingViewHolder);
                viewHolder = assignmentRatingViewHolder;
                break;
            // The rating-result holder takes no listener and is bound later with the model's
            // rating result.
            case CombineAssignmentModel.RATING_RESULT:
                AssignmentRatingResultViewHolder assignmentRatingResultViewHolder = AssignmentRatingResultViewHolder.create(context, parent);
                viewHolders.add(assignmentRatingResultViewHolder);
                viewHolder = assignmentRatingResultViewHolder;
                break;
            case CombineAssignmentModel.NO_ANY_COMMENT_AND_RATING:
                AssignmentNoAnyCommentViewHolder assignmentNoAnyCommentViewHolder = AssignmentNoAnyCommentViewHolder.create(context, parent);
                viewHolders.add(assignmentNoAnyCommentViewHolder);
                viewHolder = assignmentNoAnyCommentViewHolder;
                break;
            // Divider holders take only the context and parent, and onBindSubViewHolder has no
            // case for them.
            case CombineAssignmentModel.DIVIDER:
                AssignmentDividerViewHolder assignmentDividerViewHolder = AssignmentDividerViewHolder.create(context, parent);
                viewHolders.add(assignmentDividerViewHolder);
                viewHolder = assignmentDividerViewHolder;
                break;
        }
        return viewHolder;
    }

    /**
     * Binds each model to its holder by switching on the model type. The holder receives its item
     * view and the one part of the model it displays.
     */
    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, CombineAssignmentModel model, int position) {
        // The base class binding runs first, and the type-specific binding below runs after it.
        super.onBindSubViewHolder(holder, model, position);
        // The switch is on the model type, not the view type, so an ASSIGNMENT_DESC_HEADER item
        // falls to default here.
        // The instanceof checks skip binding when the holder is not of the class that type
        // creates. DIVIDER has no case because its holder is created without any model data.
        switch (model.getType()) {
            case CombineAssignmentModel.YAN_XI_SHE_ASSIGNMENT:
                if (holder instanceof YanXiSheAssignmentViewHolder) {
                    ((YanXiSheAssignmentViewHolder) holder).onBindView(holder.itemView, model.getYanXiShePeriodAssignment());
                }
                break;
            case CombineAssignmentModel.TEACHER_PROFILE:
                if (holder instanceof AssignmentTeacherProfileViewHolder) {
                    ((AssignmentTeacherProfileViewHolder) holder).onBindView(holder.itemView, model.getTeacherProfile());
                }
                break;
            case CombineAssignmentModel.YAN_XI_SHE_ASSIGNMENT_IMG:
                if (holder instanceof YanXiSheAssignmentImageViewHolder) {
                    ((YanXiSheAssignmentImageViewHolder) holder).onBindView(holder.itemView, model.getAssignmentImage());
                }
                break;
            case CombineAssignmentModel.YAN_XI_SHE_ASSIGNMENT_CONTENT:
                if (holder instanceof YanXiSheAssignmentContentViewHolder) {
                    ((YanXiSheAssignmentContentViewHolder) holder).onBindView(holder.itemView, model.getAssignmentContent());
                }
                break;
            case CombineAssignmentModel.LIVE_LESSON_ASSIGNMENT:
                if (holder instanceof LiveLessonAssignmentViewHolder) {
                    ((LiveLessonAssignmentViewHolder) holder).onBindView(holder.itemView, model.getLiveLessonAssignment());
                }
                break;
            case CombineAssignmentModel.LIVE_LESSON_REVIEW_RECORDING:
                if (holder instanceof LiveLessonReviewRecordingViewHolder) {
                    ((LiveLessonReviewRecordingViewHolder) holder).onBindView(holder.itemView, model.getLiveLessonRecordReview());
                }
                break;
            case CombineAssignmentModel.YAN_XI_SHE_REVIEW_RECORDING:
            // Falls through on purpose: both types bind the same data into the same holder class.
            case CombineAssignmentModel.YAN_XI_SHE_FIRST_REVIEW_RECORDING:
                if (holder instanceof YanXiSheReviewRecordingViewHolder) {
                    ((YanXiSheReviewRecordingViewHolder) holder).onBindView(holder.itemView, model.getYanXiSheRecordReview());
                }
                break;
            case CombineAssignmentModel.LIVE_LESSON_REVIEW_COMMENT:
                if (holder instanceof LiveLessonReviewCommentViewHolder) {
                    ((LiveLessonReviewCommentViewHolder) holder).onBindView(holder.itemView, model.getLiveLessonContentReview());
                }
                break;
            case CombineAssignmentModel.YAN_XI_SHE_REVIEW_COMMENT:
            // Falls through on purpose: both types bind the same data into the same holder class.
            case CombineAssignmentModel.YAN_XI_SHE_FIRST_REVIEW_COMMENT:
                if (holder instanceof YanXiSheReviewCommentViewHolder) {
                    ((YanXiSheReviewCommentViewHolder) holder).onBindView(holder.itemView, model.getYanXiSheContentReview());
                }
                break;
            // The record button gets only the assignment id, not a nested model object. Its
            // recording listener was already fixed when the holder was created.
            case CombineAssignmentModel.SOUNDS_RECORDING_BUTTON:
                if (holder instanceof SoundsRecordButtonViewHolder) {
                    ((SoundsRecordButtonViewHolder) holder).onBindView(holder.itemView, model.getAssignmentId());
                }
                break;
            case CombineAssignmentModel.SOUNDS_RECORDING_BUTTON_WITHOUT_DIVIDER:
                if (holder instanceof SoundsRecordButtonWithOutDividerViewHolder) {
                    ((SoundsRecordButtonWithOutDividerViewHolder) holder).onBindView(holder.itemView, model.getAssignmentId());
                }
                break;
            // The rating holder is likewise bound with the assignment id alone.
            case CombineAssignmentModel.RATING:
                if (holder instanceof AssignmentRatingViewHolder) {
                    ((AssignmentRatingViewHolder) holder).onBindView(holder.itemView, model.getAssignmentId());
                }
                break;
            case CombineAssignmentModel.RATING_RESULT:
                if (holder instanceof AssignmentRatingResultViewHolder) {
                    ((AssignmentRatingResultViewHolder) holder).onBindView(holder.itemView, model.getRatingResult());
                }
                break;
            // This holder shows no model data, so it is bound with null.
            case CombineAssignmentModel.NO_ANY_COMMENT_AND_RATING:
                if (holder instanceof AssignmentNoAnyCommentViewHolder) {
                    ((AssignmentNoAnyCommentViewHolder) holder).onBindView(holder.itemView, null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 禁掉/激活列表条目的触摸
     */
    public void setViewHoldersEnable(boolean isSendButtonEnable){
        // Walks every created holder, calling onEnableTouch on each when the flag is true and
        // onDisEnableTouch when it is false. With no holders created yet, nothing happens.
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if(isSendButtonEnable){
                viewHolder.onEnableTouch();
            }else{
                viewHolder.onDisEnableTouch();
            }
        }
    }

    /**
     * Runs the base recycling first and then lets a holder that implements IAssignmentViewHolder
     * react to being recycled. Holders of other classes get only the base handling.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof IAssignmentViewHolder) {
            ((IAssignmentViewHolder) holder).onViewRecycled(holder);
        }
    }

    /**
     * Called when playback of a review recording starts. It scans viewHolders for
     * LiveLessonReviewRecordingViewHolder and YanXiSheReviewRecordingViewHolder instances and
     * tells the sound view of each one whose review id equals the given id to draw its started
     * state. Several holders can match, for example two created holders that carry the same
     * review, and all of them are redrawn. An id that no holder carries redraws nothing.
     */
    public void onPlayingStart(String reviewId) {
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof LiveLessonReviewRecordingViewHolder) {
                // The holder's id is the receiver of equals, so a null argument matches no holder
                // whose id is set. Every onPlaying method below uses the same comparison.
                if (((LiveLessonReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((LiveLessonReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingStartLayout();
                }
            } else if (viewHolder instanceof YanXiSheReviewRecordingViewHolder) {
                if (((YanXiSheReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((YanXiSheReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingStartLayout();
                }
            }
        }
    }

    /**
     * Same scan as onPlayingStart; matching sound views draw the prepare-finished state.
     */
    public void onPrepareFinished(String reviewId) {
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof LiveLessonReviewRecordingViewHolder) {
                if (((LiveLessonReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((LiveLessonReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPrepareFinishedLayout();
                }
            } else if (viewHolder instanceof YanXiSheReviewRecordingViewHolder) {
                if (((YanXiSheReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((YanXiSheReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPrepareFinishedLayout();
                }
            }
        }
    }

    public void onProgressChange(float fpercent) {
    }

    /**
     * Same scan as onPlayingStart; matching sound views draw the resumed state.
     */
    public void onPlayingResume(String reviewId) {
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof LiveLessonReviewRecordingViewHolder) {
                if (((LiveLessonReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((LiveLessonReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingResumeLayout();
                }
            } else if (viewHolder instanceof YanXiSheReviewRecordingViewHolder) {
                if (((YanXiSheReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((YanXiSheReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingResumeLayout();
                }
            }
        }
    }

    /**
     * Same scan as onPlayingStart; matching sound views draw the paused state.
     */
    public void onPlayingPause(String reviewId) {
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof LiveLessonReviewRecordingViewHolder) {
                if (((LiveLessonReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((LiveLessonReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingPauseLayout();
                }
            } else if (viewHolder instanceof YanXiSheReviewRecordingViewHolder) {
                if (((YanXiSheReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((YanXiSheReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingPauseLayout();
                }
            }
        }
    }

    /**
     * Same scan as onPlayingStart; matching sound views draw the stopped state.
     */
    public void onPlayingStop(String reviewId) {
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof LiveLessonReviewRecordingViewHolder) {
                if (((LiveLessonReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((LiveLessonReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingStopLayout();
                }
            } else if (viewHolder instanceof YanXiSheReviewRecordingViewHolder) {
                if (((YanXiSheReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((YanXiSheReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingStopLayout();
                }
            }
        }
    }

    /**
     * Same scan as onPlayingStart; matching sound views draw the reset state.
     */
    public void onPlayingReset(String reviewId) {
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof LiveLessonReviewRecordingViewHolder) {
                if (((LiveLessonReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((LiveLessonReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingResetLayout();
                }
            } else if (viewHolder instanceof YanXiSheReviewRecordingViewHolder) {
                if (((YanXiSheReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((YanXiSheReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingResetLayout();
                }
            }
        }
    }

    /**
     * Same scan as onPlayingStart; matching sound views draw the released state.
     */
    public void onPlayingRelease(String reviewId) {
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof LiveLessonReviewRecordingViewHolder) {
                if (((LiveLessonReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((LiveLessonReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingReleaseLayout();
                }
            } else if (viewHolder instanceof YanXiSheReviewRecordingViewHolder) {
                if (((YanXiSheReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((YanXiSheReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingReleaseLayout();
                }
            }
        }
    }

    /**
     * Same scan as onPlayingStart; matching sound views draw the completed state.
     */
    public void onPlayingCompleted(String reviewId) {
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof LiveLessonReviewRecordingViewHolder) {
                if (((LiveLessonReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((LiveLessonReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingCompletedLayout();
                }
            } else if (viewHolder instanceof YanXiSheReviewRecordingViewHolder) {
                if (((YanXiSheReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((YanXiSheReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingCompletedLayout();
                }
            }
        }
    }

    /**
     * Same scan as onPlayingStart, except that the error message is passed on to
     * drawPlayingErrorLayout of each matching sound view.
     */
    public void onPlayingError(String reviewId, String errorMessage) {
        for (IAssignmentViewHolder viewHolder : viewHolders) {
            if (viewHolder instanceof LiveLessonReviewRecordingViewHolder) {
                if (((LiveLessonReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((LiveLessonReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingErrorLayout(errorMessage);
                }
            } else if (viewHolder instanceof YanXiSheReviewRecordingViewHolder) {
                if (((YanXiSheReviewRecordingViewHolder) viewHolder).getReviewId().equals(reviewId)) {
                    ((YanXiSheReviewRecordingViewHolder) viewHolder).getSoundsPlayingView().drawPlayingErrorLayout(errorMessage);
                }
            }
        }
    }

    /**
     * These four listener setters only replace the stored field. Holders that already exist keep
     * the listener they were given, so set listeners before any holder of the affected type is
     * created.
     */
    public void setRecordingListener(AssignmentRecordingListener recordingListener) {
        this.mRecordingListener = recordingListener;
    }

    public void setSoundsPlayingListener(OnSoundsPlayingListener soundsPlayingListener) {
        this.mSoundsPlayingListener = soundsPlayingListener;
    }

    public void setReviewCommentDeleteListener(ReviewCommentDeleteListener reviewCommentDeleteListener) {
        this.mReviewCommentDeleteListener = reviewCommentDeleteListener;
    }

    public void setRatingChangedListener(AssignmentRatingChangedListener ratingChangedListener) {
        mRatingChangedListener = ratingChangedListener;
    }

    /**
     * Collects the constructor's values through chained setters, each of which returns this
     * builder. build() hands the builder to the adapter's builder constructor, which reads the
     * values back through the getters below.
     */
    public static class Builder {
        private Context context;
        private AssignmentRecordingListener recordingListener;
        /**
         * 播放声音回调监听
         */
        private OnSoundsPlayingListener soundsPlayingListener;
        /**
         * 删除回复录音回调监听
         */
        private ReviewCommentDeleteListener reviewCommentDeleteListener;
        /**
         * 星级评分完成回调监听
         */
        private AssignmentRatingChangedListener ratingChangedListener;
        private List<CombineAssignmentModel> data;
        private boolean teacherUser;

        public Builder() {
        }

        /**
         * Equivalent to new Builder(), offered as a static starting point for a chain.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Despite its name, this is the chained setter for the teacher flag. The no-argument
         * isTeacherUser below reads the flag back.
         */
        public Builder isTeacherUser(boolean teacherUser) {
            this.teacherUser = teacherUser;
            return this;
        }

        public Builder setRecordingListener(AssignmentRecordingListener recordingListener) {
            this.recordingListener = recordingListener;
            return this;
        }

        public Builder setSoundsPlayingListener(OnSoundsPlayingListener soundsPlayingListener) {
            this.soundsPlayingListener = soundsPlayingListener;
            return this;
        }

        public Builder setReviewCommentDeleteListener(ReviewCommentDeleteListener reviewCommentDeleteListener) {
            this.reviewCommentDeleteListener = reviewCommentDeleteListener;
            return this;
        }

        public Builder setRatingChangedListener(AssignmentRatingChangedListener ratingChangedListener) {
            this.ratingChangedListener = ratingChangedListener;
            return this;
        }

        /**
         * The list reference is stored here and handed by build() to the base adapter unchanged.
         */
        public Builder setData(List<CombineAssignmentModel> data) {
            this.data = data;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public boolean isTeacherUser() {
            return teacherUser;
        }

        public AssignmentRecordingListener getRecordingListener() {
            return recordingListener;
        }

        public OnSoundsPlayingListener getSoundsPlayingListener() {
            return soundsPlayingListener;
        }

        public ReviewCommentDeleteListener getReviewCommentDeleteListener() {
            return reviewCommentDeleteListener;
        }

        public AssignmentRatingChangedListener getRatingChangedListener() {
            return ratingChangedListener;
        }

        public List<CombineAssignmentModel> getData() {
            return data;
        }

        /**
         * Each call creates a new adapter from the builder's current values, so one builder can
         * produce several adapters.
         */
        public AssignmentListAdapter build() {
            return new AssignmentListAdapter(this);
        }
    }
}
