// Stand-in for the image-loading library's MvxCachedImageView (its own Java peer), which no registry
// here serves: a plain ImageView with the constructors that CircularImageView calls.
package ffimageloading.cross;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MvxCachedImageView extends ImageView {
    public MvxCachedImageView(Context context) {
        super(context);
    }

    public MvxCachedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvxCachedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
