package color.clrapp.godscolor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdBannerLoader;

import java.io.File;
import java.util.Arrays;

/**
 * Page chooser: lists the colouring pages of colr_imagefoldr, sorted by file name; a tap opens
 * the page in the editor.
 */
public class colr_choosecoloringimage extends Activity {

    public n3.g_2 adView;
    public FrameLayout adContainer;
    public RecyclerView pageList;
    public File pageFolder;
    public String[] pageNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colr_choosecoloringimage);
        this.adContainer = (FrameLayout) findViewById(R.id.colrbanner);
        this.pageList = (RecyclerView) findViewById(R.id.colrpagelist);

        // ImageFolderTask fills the folder before this screen opens, so list() finds it.
        this.pageFolder = new File(getFilesDir(), "colr_imagefoldr");
        this.pageNames = this.pageFolder.list();
        Arrays.sort(this.pageNames);

        this.pageList.setLayoutManager(new LinearLayoutManager(this));
        this.pageList.setAdapter(new PageAdapter());

        // Posted so the banner is sized once the container has its width.
        this.adContainer.post(new AdBannerLoader(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, colr_start.class));
        finish();
    }

    /**
     * One picture per page file.
     */
    public final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.colr_choosecoloringitem, parent, false);
            return new PageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PageViewHolder pageHolder = (PageViewHolder) holder;
            pageHolder.position = position;
            pageHolder.pageImage.setImageURI(Uri.fromFile(
                    new File(colr_choosecoloringimage.this.pageFolder, colr_choosecoloringimage.this.pageNames[position])));
        }

        @Override
        public int getItemCount() {
            return colr_choosecoloringimage.this.pageNames.length;
        }
    }

    /**
     * A tap on the row opens the editor on its page: "item" is the file name, "id" its position.
     * The chooser closes, as the editor's back opens a new one.
     */
    public final class PageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView pageImage;
        public int position;

        public PageViewHolder(View itemView) {
            super(itemView);
            this.pageImage = (ImageView) itemView.findViewById(R.id.colradptrimg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(colr_choosecoloringimage.this, colr_editor.class);
            intent.putExtra("item", colr_choosecoloringimage.this.pageNames[this.position]);
            intent.putExtra("id", this.position);
            startActivity(intent);
            finish();
        }
    }
}
