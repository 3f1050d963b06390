/*
 * Pager adapter that shows a list of image path strings. The viewType fixed at construction picks
 * one holder class and one bind path for every page. Type 0 loads the image with an automatic
 * cache policy. Any other type loads behind a fading placeholder and tags the page root "vpItem_"
 * plus its position, for example "vpItem_3".
 */
package ui.photos;

import recycler.ListAdapterBase;
import recycler.RecyclerConfig;
import recycler.RecyclerHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import photos.ItemBinding;
import builders.EffectBuilder;
import cache.CachePolicy;
import effect.Effect;
import effect.FadeEffectBuilder;
import effect.PlaceholderDrawable;
import app.recovery.photo.BindingViewHolder;
import request.RequestOptionsBase;
import com.brarofen.global.common.ZoomableImageView;

public final class ImagePagerAdapter extends ListAdapterBase {
    /**
     * Set once for the whole adapter; both callbacks switch on it and ignore their own view type
     * argument.
     */
    public final int viewType;

    public ImagePagerAdapter(RecyclerConfig recyclerConfig, int i10) {
        super(recyclerConfig);
        this.viewType = i10;
    }

    @Override // recycler.ListAdapterBase
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i10) {
        switch (this.viewType) {
            case 0:
                ImageViewHolder imageViewHolder = (ImageViewHolder) recyclerHolder;
                // Items are read from the differ's current list, and each one is cast to String,
                // so every list entry must be a String.
                Object item = this.differ.currentList.get(i10);
                String str = (String) item;
                ItemBinding itemBinding = imageViewHolder.binding;
                ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.e((FrameLayout) itemBinding.root).l(str).cachePolicy(CachePolicy.AUTOMATIC)).z((ZoomableImageView) itemBinding.image);
                return;
            default:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) recyclerHolder;
                Object item2 = this.differ.currentList.get(i10);
                String str2 = (String) item2;
                ItemBinding itemBinding2 = bindingViewHolder.binding;
                RequestOptionsBase request = com.bumptech.glide.b_2.e((FrameLayout) itemBinding2.root).l(str2);
                // Animated placeholder shown until the image is loaded.
                PlaceholderDrawable placeholderDrawable = new PlaceholderDrawable();
                // The fade runs for 800 ms, with base alpha 0.4 and highlight alpha 0.9.
                EffectBuilder effectBuilder = (FadeEffectBuilder) ((FadeEffectBuilder) ((FadeEffectBuilder) new FadeEffectBuilder().setDuration(800L)).setBaseAlpha(0.4f)).setHighlightAlpha(0.9f);
                Effect effect = (Effect) effectBuilder.effect;
                // Both values are set on the builder's effect before build() is called, so they
                // are in place when the placeholder gets the built effect.
                effect.shape = 0;
                effect.autoStart = true;
                placeholderDrawable.setEffect(effectBuilder.build());
                ((com.bumptech.glide.h_2) request.placeholder(placeholderDrawable)).z((ZoomableImageView) itemBinding2.image);
                ((FrameLayout) itemBinding2.root).setTag("vpItem_" + i10);
                return;
        }
    }

    @Override // recycler.ListAdapterBase
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        switch (this.viewType) {
            case 0:
                // Both branches inflate the same binding; only the holder class differs, and it
                // must match the cast in onBindViewHolder.
                ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new ImageViewHolder(itemBinding);
            default:
                ItemBinding itemBinding2 = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new BindingViewHolder(itemBinding2);
        }
    }
}
