// Stand-in for RxJava 1.1's rx.Completable.CompletableTransformer, which RxJava 1.2.7 and later (here
// 1.3.8) no longer hold. The served rxlifecycle 0.6.1 implements it (LifecycleTransformer), so its classes
// load only with this one interface beside RxJava; it has the shape rxlifecycle compiled against.
// Kotlin writes it: javac, having read rxlifecycle's classes (which name it a member of rx.Completable)
// before a Java file of this name, refuses that file or writes no class for it.
package rx

interface `Completable$CompletableTransformer` : rx.functions.Func1<Completable, Completable>
