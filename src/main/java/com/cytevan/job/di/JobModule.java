/*
 * Wires the job section's object graph for Dagger. Network service interfaces sit at the bottom,
 * repositories are bound to their data-source interfaces, and presenters are bound to the
 * contracts screens ask for. Activity injectors open a per-activity scope. Four of those
 * activities add a child module that decides which model their form fragment receives. Two plain
 * upload classes get hand-built subcomponents, reachable by class key, so they can be injected
 * like activities and fragments.
 */
package com.cytevan.job.di;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.di.ActivityScoped;
import com.cytevan.core.business_center.models.job.JobExperienceModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.job.model.repository.CompanyRepository;
import com.cytevan.job.model.repository.JobRepository;
import com.cytevan.job.model.repository.ResourceSlotRepository;
import com.cytevan.job.model.repository.ResumeRepository;
import com.cytevan.job.model.repository.UserRepository;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.ResourceSlotDataSource;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.job.model.repository.datasource.UserDataSource;
import com.cytevan.job.model.repository.service.CompanyService;
import com.cytevan.job.model.repository.service.JobService;
import com.cytevan.job.model.repository.service.ResumeService;
import com.cytevan.job.model.repository.service.StaticService;
import com.cytevan.job.presenter.AdSenseGroupPresenter;
import com.cytevan.job.presenter.AdsProtocol;
import com.cytevan.job.presenter.ApplicantServicePresenter;
import com.cytevan.job.presenter.ApplicantServiceProtocol;
import com.cytevan.job.presenter.CollectCompanyListPresenter;
import com.cytevan.job.presenter.CollectCompanyListProtocol;
import com.cytevan.job.presenter.CompanyDetailPresenter;
import com.cytevan.job.presenter.CompanyDetailProtocol;
import com.cytevan.job.presenter.JobDetailPresenter;
import com.cytevan.job.presenter.JobDetailProtocol;
import com.cytevan.job.presenter.CompleteCompanyInfoPresenter;
import com.cytevan.job.presenter.CompleteCompanyInfoProtocol;
import com.cytevan.job.presenter.CreateCompanyPresenter;
import com.cytevan.job.presenter.CreateCompanyProtocol;
import com.cytevan.job.presenter.CreateJobPresenter;
import com.cytevan.job.presenter.CreateJobProtocol;
import com.cytevan.job.presenter.EditJobPresenter;
import com.cytevan.job.presenter.EditJobProtocol;
import com.cytevan.job.presenter.JobActivityPresenter;
import com.cytevan.job.presenter.JobActivityProtocol;
import com.cytevan.job.presenter.JobCityPresenter;
import com.cytevan.job.presenter.JobCityProtocol;
import com.cytevan.job.presenter.JobIndexPresenter;
import com.cytevan.job.presenter.JobIndexProtocol;
import com.cytevan.job.presenter.JobListForRecruiterPresenter;
import com.cytevan.job.presenter.JobListForRecruiterProtocol;
import com.cytevan.job.presenter.JobListProtocol;
import com.cytevan.job.presenter.JobListStickyPresenter;
import com.cytevan.job.presenter.ListFilterPresenter;
import com.cytevan.job.presenter.ListFilterProtocol;
import com.cytevan.job.presenter.MyCompanyPresenter;
import com.cytevan.job.presenter.MyCompanyProtocol;
import com.cytevan.job.presenter.MyResumePresenter;
import com.cytevan.job.presenter.MyResumeProtocol;
import com.cytevan.job.presenter.OwnPrivilegeCardListPresenter;
import com.cytevan.job.presenter.OwnPrivilegeCardListProtocol;
import com.cytevan.job.presenter.PrivilegeCardCategoryDetailPresenter;
import com.cytevan.job.presenter.PrivilegeCardCategoryDetailProtocol;
import com.cytevan.job.presenter.RecruiterServicePresenter;
import com.cytevan.job.presenter.RecruiterServiceProtocol;
import com.cytevan.job.presenter.RefreshCompaniesPresenter;
import com.cytevan.job.presenter.RefreshCompaniesProtocol;
import com.cytevan.job.presenter.RefreshResumePresenter;
import com.cytevan.job.presenter.RefreshResumeProtocol;
import com.cytevan.job.presenter.ResumeActivityPresenter;
import com.cytevan.job.presenter.ResumeActivityProtocol;
import com.cytevan.job.presenter.ResumeDetailPresenter;
import com.cytevan.job.presenter.ResumeDetailProtocol;
import com.cytevan.job.presenter.ResumeListPresenter;
import com.cytevan.job.presenter.ResumeListProtocol;
import com.cytevan.job.utils.JobCompanyImageCodeUploadClass;
import com.cytevan.job.utils.JobResumeImageCodeUploadClass;
import com.cytevan.job.view.activity.BatchPrivateChatActivity;
import com.cytevan.job.view.activity.CollectCompanyListActivity;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.activity.JobDetailActivity;
import com.cytevan.job.view.activity.CompleteCompanyInfoActivity;
import com.cytevan.job.view.activity.CreateCompanyActivity;
import com.cytevan.job.view.activity.CreateJobActivity;
import com.cytevan.job.view.activity.CreateJobExperienceActivity;
import com.cytevan.job.view.activity.CreateResumeStep1Activity;
import com.cytevan.job.view.activity.CreateResumeStep2Activity;
import com.cytevan.job.view.activity.EditCompanyActivity;
import com.cytevan.job.view.activity.EditJobActivity;
import com.cytevan.job.view.activity.EditJobExperienceActivity;
import com.cytevan.job.view.activity.EditResumeActivity;
import com.cytevan.job.view.activity.JobActivityActivity;
import com.cytevan.job.view.activity.JobCityActivity;
import com.cytevan.job.view.activity.JobExperienceListActivity;
import com.cytevan.job.view.activity.JobGuideActivity;
import com.cytevan.job.view.activity.JobGuideDialogActivity;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.cytevan.job.view.activity.JobListForRecruiterActivity;
import com.cytevan.job.view.activity.OwnPrivilegeCardListActivity;
import com.cytevan.job.view.activity.PostJobManagerActivity;
import com.cytevan.job.view.activity.PrivilegeCardCategoryDetailActivity;
import com.cytevan.job.view.activity.RefreshCompaniesActivity;
import com.cytevan.job.view.activity.RefreshResumeActivity;
import com.cytevan.job.view.activity.ResumeActivityActivity;
import com.cytevan.job.view.activity.ResumeDetailActivity;
import com.cytevan.job.view.activity.SwitchIdentityActivity;
import com.cytevan.job.view.fragment.ApplicantServiceFragment;
import com.cytevan.job.view.fragment.JobExperienceInfoFragment;
import com.cytevan.job.view.fragment.JobInfoFormFragment;
import com.cytevan.job.view.fragment.JobListForRecruiterFragment;
import com.cytevan.job.view.fragment.JobListFragment;
import com.cytevan.job.view.fragment.MyCompanyFragment;
import com.cytevan.job.view.fragment.MyResumeFragment;
import com.cytevan.job.view.fragment.RecruiterServiceFragment;
import com.cytevan.job.view.fragment.ResumeListFragment;
import com.cytevan.job.view.fragment.YWConversationFragment;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 招聘板块: the services ("ServiceV1" and "ServiceV3" through ServiceFactory), the data sources, the
 * presenters of the job screens and the injectors of its activities, fragments and image-upload
 * classes.
 */
@Module(subcomponents = {JobModule.ResumeImageUploadComponent.class, JobModule.CompanyImageUploadComponent.class})
public abstract class JobModule {

    /* ---------------- services ---------------- */

    @Singleton @Provides @Named("ServiceV1")
    static JobService provideJobServiceV1() {
        // The V1 and V3 bindings differ only in which ServiceFactory method builds them: create
        // here, createV3 below. The @Named value is what a consumer must repeat to get one or the
        // other.
        return ServiceFactory.getInstance().create(JobService.class);
    }

    // The qualifier is required at the injection point. An unqualified JobService has no binding
    // here, so asking for one fails when Dagger checks the graph.
    @Singleton @Provides @Named("ServiceV3")
    static JobService provideJobServiceV3() {
        return ServiceFactory.getInstance().createV3(JobService.class);
    }

    // Same V1/V3 pair for companies. @Singleton gives one instance per component that installs
    // this module, shared by everything that asks for it.
    @Singleton @Provides @Named("ServiceV1")
    static CompanyService provideCompanyServiceV1() {
        return ServiceFactory.getInstance().create(CompanyService.class);
    }

    @Singleton @Provides @Named("ServiceV3")
    static CompanyService provideCompanyServiceV3() {
        return ServiceFactory.getInstance().createV3(CompanyService.class);
    }

    // Resume services follow the same pattern: two named singletons of one interface.
    @Singleton @Provides @Named("ServiceV1")
    static ResumeService provideResumeServiceV1() {
        return ServiceFactory.getInstance().create(ResumeService.class);
    }

    @Singleton @Provides @Named("ServiceV3")
    static ResumeService provideResumeServiceV3() {
        return ServiceFactory.getInstance().createV3(ResumeService.class);
    }

    // The only service without a qualifier, so it is requested by type alone. It comes from
    // createStatic rather than create or createV3.
    @Singleton @Provides
    static StaticService provideStaticService() {
        return ServiceFactory.getInstance().createStatic(StaticService.class);
    }

    /* ---------------- data sources ---------------- */

    @Singleton @Binds abstract JobDataSource bindJobDataSource(JobRepository repository);

    // Each @Binds maps an interface to its repository without a factory method, so Dagger must be
    // able to construct the repository itself. @Singleton makes every user share one repository
    // and any state it holds.
    @Singleton @Binds abstract CompanyDataSource bindCompanyDataSource(CompanyRepository repository);

    @Singleton @Binds abstract ResumeDataSource bindResumeDataSource(ResumeRepository repository);

    @Singleton @Binds abstract UserDataSource bindUserDataSource(UserRepository repository);

    @Singleton @Binds abstract ResourceSlotDataSource bindResourceSlotDataSource(ResourceSlotRepository repository);

    /* ---------------- presenters ---------------- */

    @Binds abstract AdsProtocol.Presenter<AdsProtocol.View> bindAdsPresenter(AdSenseGroupPresenter<AdsProtocol.View> presenter);

    // Generic contracts are bound at exactly one parameterization. A consumer must ask for
    // ListFilterProtocol.Presenter<ListFilterProtocol.View>, just as the ads binding above needs
    // AdsProtocol.Presenter<AdsProtocol.View>. A raw or differently typed request has no binding.
    @Binds abstract ListFilterProtocol.Presenter<ListFilterProtocol.View> bindListFilterPresenter(ListFilterPresenter<ListFilterProtocol.View> presenter);

    // The presenter bindings add no scope of their own. Whether an injected presenter is shared
    // depends only on annotations on the implementation class.
    @Binds abstract CollectCompanyListProtocol.CollectCompanyListPresenter bindCollectCompanyListPresenter(CollectCompanyListPresenter presenter);

    @Binds abstract CompanyDetailProtocol.Presenter bindCompanyDetailPresenter(CompanyDetailPresenter presenter);

    @Binds abstract CompleteCompanyInfoProtocol.Presenter bindCompleteCompanyInfoPresenter(CompleteCompanyInfoPresenter presenter);

    @Binds abstract CreateCompanyProtocol.Presenter bindCreateCompanyPresenter(CreateCompanyPresenter presenter);

    @Binds abstract CreateJobProtocol.Presenter bindCreateJobPresenter(CreateJobPresenter presenter);

    @Binds abstract EditJobProtocol.Presenter bindEditJobPresenter(EditJobPresenter presenter);

    @Binds abstract JobActivityProtocol.Presenter bindJobActivityPresenter(JobActivityPresenter presenter);

    @Binds abstract JobDetailProtocol.Presenter bindJobDetailPresenter(JobDetailPresenter presenter);

    @Binds abstract JobCityProtocol.Presenter bindJobCityPresenter(JobCityPresenter presenter);

    @Binds abstract JobIndexProtocol.Presenter bindJobIndexPresenter(JobIndexPresenter presenter);

    @Binds abstract OwnPrivilegeCardListProtocol.Presenter bindOwnPrivilegeCardListPresenter(OwnPrivilegeCardListPresenter presenter);

    @Binds abstract PrivilegeCardCategoryDetailProtocol.Presenter bindPrivilegeCardCategoryDetailPresenter(PrivilegeCardCategoryDetailPresenter presenter);

    @Binds abstract RefreshCompaniesProtocol.Presenter bindRefreshCompaniesPresenter(RefreshCompaniesPresenter presenter);

    @Binds abstract RefreshResumeProtocol.Presenter bindRefreshResumePresenter(RefreshResumePresenter presenter);

    @Binds abstract ResumeActivityProtocol.Presenter bindResumeActivityPresenter(ResumeActivityPresenter presenter);

    @Binds abstract ResumeDetailProtocol.Presenter bindResumeDetailPresenter(ResumeDetailPresenter presenter);

    @Binds abstract ApplicantServiceProtocol.Presenter bindApplicantServicePresenter(ApplicantServicePresenter presenter);

    @Binds abstract JobListForRecruiterProtocol.Presenter bindJobListForRecruiterPresenter(JobListForRecruiterPresenter presenter);

    // The JobList contract is served by JobListStickyPresenter. Changing this one line changes the
    // presenter every JobListFragment gets.
    @Binds abstract JobListProtocol.Presenter bindJobListPresenter(JobListStickyPresenter presenter);

    @Binds abstract MyCompanyProtocol.Presenter bindMyCompanyPresenter(MyCompanyPresenter presenter);

    @Binds abstract MyResumeProtocol.Presenter bindMyResumePresenter(MyResumePresenter presenter);

    @Binds abstract RecruiterServiceProtocol.Presenter bindRecruiterServicePresenter(RecruiterServicePresenter presenter);

    @Binds abstract ResumeListProtocol.Presenter bindResumeListPresenter(ResumeListPresenter presenter);

    /* ---------------- activities ---------------- */

    @ActivityScoped @ContributesAndroidInjector abstract BatchPrivateChatActivity batchPrivateChatActivity();

    // Each @ContributesAndroidInjector creates a subcomponent for one activity, seeded with the
    // activity instance. @ActivityScoped bindings live as long as that instance, so a new activity
    // gets new ones.
    @ActivityScoped @ContributesAndroidInjector abstract CollectCompanyListActivity collectCompanyListActivity();

    @ActivityScoped @ContributesAndroidInjector abstract CompanyDetailActivity companyDetailActivity();

    @ActivityScoped @ContributesAndroidInjector abstract JobDetailActivity jobDetailActivity();

    @ActivityScoped @ContributesAndroidInjector abstract CompleteCompanyInfoActivity completeCompanyInfoActivity();

    @ActivityScoped @ContributesAndroidInjector abstract CreateCompanyActivity createCompanyActivity();

    // The listed module is installed only in CreateJobActivity's subcomponent, so the form
    // fragment's injector, and the JobModel it gets, exist only under this host.
    @ActivityScoped @ContributesAndroidInjector(modules = CreateJobModule.class) abstract CreateJobActivity createJobActivity();

    // The experience form is split the same way. Under this host the fragment's JobExperienceModel
    // comes from NoJobExperienceModule.
    @ActivityScoped @ContributesAndroidInjector(modules = CreateJobExperienceModule.class) abstract CreateJobExperienceActivity createJobExperienceActivity();

    @ActivityScoped @ContributesAndroidInjector abstract CreateResumeStep1Activity createResumeStep1Activity();

    @ActivityScoped @ContributesAndroidInjector abstract CreateResumeStep2Activity createResumeStep2Activity();

    @ActivityScoped @ContributesAndroidInjector abstract EditCompanyActivity editCompanyActivity();

    // EditJobActivity brings its own JobInfoFormFragment injector. Each one sits in a different
    // activity's subcomponent, so the two contributions for the same fragment class do not clash.
    @ActivityScoped @ContributesAndroidInjector(modules = EditJobModule.class) abstract EditJobActivity editJobActivity();

    // Under this host the experience comes from the activity, through EditedJobExperienceModule.
    @ActivityScoped @ContributesAndroidInjector(modules = EditJobExperienceModule.class) abstract EditJobExperienceActivity editJobExperienceActivity();

    @ActivityScoped @ContributesAndroidInjector abstract EditResumeActivity editResumeActivity();

    @ActivityScoped @ContributesAndroidInjector abstract JobActivityActivity jobActivityActivity();

    @ActivityScoped @ContributesAndroidInjector abstract JobCityActivity jobCityActivity();

    @ActivityScoped @ContributesAndroidInjector abstract JobExperienceListActivity jobExperienceListActivity();

    @ActivityScoped @ContributesAndroidInjector abstract JobGuideActivity jobGuideActivity();

    @ActivityScoped @ContributesAndroidInjector abstract JobGuideDialogActivity jobGuideDialogActivity();

    @ActivityScoped @ContributesAndroidInjector abstract JobIndexActivity jobIndexActivity();

    @ActivityScoped @ContributesAndroidInjector abstract JobListForRecruiterActivity jobListForRecruiterActivity();

    @ActivityScoped @ContributesAndroidInjector abstract OwnPrivilegeCardListActivity ownPrivilegeCardListActivity();

    @ActivityScoped @ContributesAndroidInjector abstract PostJobManagerActivity postJobManagerActivity();

    @ActivityScoped @ContributesAndroidInjector abstract PrivilegeCardCategoryDetailActivity privilegeCardCategoryDetailActivity();

    @ActivityScoped @ContributesAndroidInjector abstract RefreshCompaniesActivity refreshCompaniesActivity();

    @ActivityScoped @ContributesAndroidInjector abstract RefreshResumeActivity refreshResumeActivity();

    @ActivityScoped @ContributesAndroidInjector abstract ResumeActivityActivity resumeActivityActivity();

    @ActivityScoped @ContributesAndroidInjector abstract ResumeDetailActivity resumeDetailActivity();

    @ActivityScoped @ContributesAndroidInjector abstract SwitchIdentityActivity switchIdentityActivity();

    /* ---------------- fragments (any host) ---------------- */

    @ContributesAndroidInjector abstract ApplicantServiceFragment applicantServiceFragment();

    // These fragments sit at this module's level rather than under an activity. They can therefore
    // receive only bindings visible here, never an activity instance or an @ActivityScoped
    // binding.
    @ContributesAndroidInjector abstract JobListForRecruiterFragment jobListForRecruiterFragment();

    @ContributesAndroidInjector abstract JobListFragment jobListFragment();

    @ContributesAndroidInjector abstract MyCompanyFragment myCompanyFragment();

    @ContributesAndroidInjector abstract MyResumeFragment myResumeFragment();

    @ContributesAndroidInjector abstract RecruiterServiceFragment recruiterServiceFragment();

    @ContributesAndroidInjector abstract ResumeListFragment resumeListFragment();

    @ContributesAndroidInjector abstract YWConversationFragment ywConversationFragment();

    /* ---------------- form fragments: their data comes from the host activity ---------------- */

    @Module
    public static abstract class CreateJobModule {
        /**
         * Pairs the form fragment with NewJobModelModule, so inside CreateJobActivity an injected
         * JobModel is a new, empty one.
         */
        @ContributesAndroidInjector(modules = NewJobModelModule.class) abstract JobInfoFormFragment jobInfoFormFragment();
    }

    @Module
    public static class NewJobModelModule {
        /**
         * A new job starts from an empty model.
         */
        @Provides static JobModel provideJobModel() {
            // Unscoped, so each place in the fragment that injects JobModel gets its own new
            // instance.
            return new JobModel();
        }
    }

    @Module
    public static abstract class EditJobModule {
        /**
         * Pairs the same fragment with EditedJobModelModule. The fragment's code is unchanged;
         * only the host decides whether its model is new or loaded.
         */
        @ContributesAndroidInjector(modules = EditedJobModelModule.class) abstract JobInfoFormFragment jobInfoFormFragment();
    }

    @Module
    public static class EditedJobModelModule {
        /**
         * The job the activity's presenter loaded.
         */
        @Provides static JobModel provideJobModel(EditJobActivity activity) {
            // This works because the fragment's subcomponent is a child of EditJobActivity's,
            // where the activity instance is bound. The method is not @Nullable, so Dagger throws
            // if getJobModel() is still null when the fragment is injected; the activity must hold
            // its model before then.
            return activity.getJobModel();
        }
    }

    @Module
    public static abstract class CreateJobExperienceModule {
        /**
         * Installs the null provider, so in create mode the fragment receives no experience.
         */
        @ContributesAndroidInjector(modules = NoJobExperienceModule.class) abstract JobExperienceInfoFragment jobExperienceInfoFragment();
    }

    @Module
    public static class NoJobExperienceModule {
        /**
         * Create mode: no experience to edit.
         */
        @Provides @Nullable static JobExperienceModel provideJobExperience() {
            // @Nullable lets Dagger pass null through. Every place that injects JobExperienceModel
            // must also be marked nullable, or the graph check fails.
            return null;
        }
    }

    @Module
    public static abstract class EditJobExperienceModule {
        /**
         * Pairs the same fragment with EditedJobExperienceModule, so the host alone decides
         * between null and an existing experience.
         */
        @ContributesAndroidInjector(modules = EditedJobExperienceModule.class) abstract JobExperienceInfoFragment jobExperienceInfoFragment();
    }

    @Module
    public static class EditedJobExperienceModule {
        /**
         * The experience the activity was opened with.
         */
        @Provides @Nullable static JobExperienceModel provideJobExperience(EditJobExperienceActivity activity) {
            // Also @Nullable, so a null from getTargetJobExperience is passed on rather than
            // rejected. The fragment has to handle null under both hosts.
            return activity.getTargetJobExperience();
        }
    }

    /* ---------------- image upload classes (DaggerInjection.inject(app, object)) ---------------- */

    @Binds @IntoMap @ClassKey(JobResumeImageCodeUploadClass.class)
    abstract AndroidInjector.Factory<?> bindResumeImageUploadInjector(ResumeImageUploadComponent.Builder builder);

    // Each entry maps a class to the builder of its subcomponent. Lookup goes by the injected
    // object's exact class, so a subclass of either upload class would find no entry. The builders
    // can be bound here only because both subcomponents are listed in this module's @Module
    // annotation.
    @Binds @IntoMap @ClassKey(JobCompanyImageCodeUploadClass.class)
    abstract AndroidInjector.Factory<?> bindCompanyImageUploadInjector(CompanyImageUploadComponent.Builder builder);

    // The subcomponent declares no modules of its own. The injected upload object therefore gets
    // only bindings visible from the component that installs JobModule, such as the services and
    // data sources above.
    @Subcomponent
    public interface ResumeImageUploadComponent extends AndroidInjector<JobResumeImageCodeUploadClass> {
        /**
         * AndroidInjector.Builder seeds the object being injected, which joins the graph for that
         * one injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JobResumeImageCodeUploadClass> {
        }
    }

    // Same shape for the company upload class, with its own map entry above.
    @Subcomponent
    public interface CompanyImageUploadComponent extends AndroidInjector<JobCompanyImageCodeUploadClass> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JobCompanyImageCodeUploadClass> {
        }
    }
}
