package color.clrapp.godscolor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.listeners.AppConstants;
import app.listeners.BannerAdLoader;
import app.listeners.ClickHandler;
import app.listeners.DeleteClickListener;
import app.listeners.ImageItemClickListener;
import app.listeners.ImageSelectClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Gallery of the saved colorings, the pictures SaveImageTask writes. A tap opens one in
 * colr_sharecoloringimage; selected pictures (one by one or all) are deleted after a confirm.
 */
public class colr_coloringimages extends Activity {
    public List<String> imagePaths = new ArrayList<>();
    // Indices into imagePaths.
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    public RecyclerView recyclerView;
    public ImageView selectAllIcon;
    public ImageView deleteButton;
    public ViewGroup bannerContainer;
    public n3.g_2 adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colr_coloringimages);
        this.recyclerView = (RecyclerView) findViewById(R.id.colrimagelist);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.selectAllIcon = (ImageView) findViewById(R.id.colrselectall);
        this.selectAllIcon.setOnClickListener(new ClickHandler(this, 0));
        this.deleteButton = (ImageView) findViewById(R.id.colrdeletimgviw);
        this.deleteButton.setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.colrscrnback).setOnClickListener(new ActionClickListener(0, this));
        this.bannerContainer = (ViewGroup) findViewById(R.id.colrbanner);
        // Posted, so BannerAdLoader reads the container's width after the first layout.
        this.bannerContainer.post(new BannerAdLoader(this));
        loadImages();
    }

    public void loadImages() {
        this.imagePaths = new ArrayList<>();
        // Selections are indices into the old list, so they go with it, and delete hides again.
        this.selectedPositions = new ArrayList<>();
        this.deleteButton.setVisibility(View.GONE);
        this.selectAllIcon.setImageResource(R.drawable.ic_unselect);
        // The folder SaveImageTask writes to; listFiles gives null while it does not exist.
        File[] files = new File(getExternalMediaDirs()[0] + "/" + getResources().getString(R.string.app_name)).listFiles();
        if (files != null) {
            // Newest first, so the picture saved last leads the list.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                this.imagePaths.add(file.getAbsolutePath());
            }
        }
        this.recyclerView.setAdapter(new GalleryAdapter(this, this.imagePaths));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, colr_start.class));
        finish();
    }

    /**
     * One item per saved picture: the picture in a border and a mark that selects it.
     */
    public static final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final colr_coloringimages activity;
        public final List<String> imageList;

        public GalleryAdapter(colr_coloringimages activity, List<String> imageList) {
            this.context = activity;
            this.activity = activity;
            this.imageList = imageList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.colr_coloringimageitem, parent, false);
            return new ImageViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            String path = this.imageList.get(position);
            // A thumbnail is enough for the list: sample the picture down by whole steps until
            // its shorter side is near AppConstants.thumbSize instead of decoding it full size.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / AppConstants.thumbSize);
            options.inJustDecodeBounds = false;
            viewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
            if (this.activity.selectedPositions.contains(position)) {
                viewHolder.selectMark.setImageResource(R.drawable.ic_select_all);
            } else {
                viewHolder.selectMark.setImageResource(R.drawable.ic_unselect);
            }
            // Set on every bind, so the listeners carry this item's current position.
            viewHolder.itemLayout.setOnClickListener(new ImageItemClickListener(this, viewHolder, position));
            viewHolder.selectMark.setOnClickListener(new ImageSelectClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.imageList.size();
        }

        public static final class ImageViewHolder extends RecyclerView.ViewHolder {
            // The bordered frame around the picture; a tap on it opens the picture.
            public final View itemLayout;
            public final ImageView imageView;
            public final ImageView selectMark;

            public ImageViewHolder(View view) {
                super(view);
                this.itemLayout = view.findViewById(R.id.colritemlayout);
                this.imageView = (ImageView) view.findViewById(R.id.colradptrimg);
                this.selectMark = (ImageView) view.findViewById(R.id.colrselectmark);
            }
        }
    }
}
