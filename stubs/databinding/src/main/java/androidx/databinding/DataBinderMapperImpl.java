// Stand-in for the Android data binding runtime (androidx.databinding), written from the app's
// generated binding classes: the build generates this class for the app; it merges the app's
// own mapper, jp.alvotra.ichiba.DataBinderMapperImpl, which lists the base adapters' mapper as its
// dependency.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("jp.alvotra.ichiba.DataBinderMapperImpl");
    }
}
