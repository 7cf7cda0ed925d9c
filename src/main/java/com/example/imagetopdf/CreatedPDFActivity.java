/*
 * Reads the .pdf files in the PDF folder under Util.BASE_FILE_PATH into pdfPaths, sorts them by
 * the chosen key and direction, and hands them to CreatedPdfAdapter. A row tap arrives through
 * onItemClick, which stores selectedFile and opens the bottom bar. Share, rename and delete all
 * act on that file, so they rely on a row having been tapped first. showSorting opens and closes
 * the sorting panel and its backdrop together, and a chosen order is applied at once. After a
 * rename or delete the bar closes and the folder is read again.
 */
package com.example.imagetopdf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.imagetopdf.databinding.ActivityCreatedPdfactivityBinding;
import com.example.imagetopdf.databinding.DialogRenameBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the PDFs this app wrote, newest first; each can be opened, sorted, shared, renamed or
 * deleted.
 */
public class CreatedPDFActivity extends AppCompatActivity implements CreatedPdfAdapter.ItemsASClickListener {

    /**
     * Selects the comparator branch in sortPaths; any key other than name or date sorts by size.
     */
    private static final int SORT_NAME = 0, SORT_DATE = 1, SORT_SIZE = 2;

    ActivityCreatedPdfactivityBinding binding;
    private CreatedPdfAdapter adapter;
    private final ArrayList<String> pdfPaths = new ArrayList<>();
    /**
     * Date descending by default, which puts the newest first.
     */
    private int sortKey = SORT_DATE;
    private boolean sortDesc = true;
    /**
     * Null until a row is tapped; share, rename and delete use it.
     */
    private File selectedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_created_pdfactivity);
        binding.setOnClick(this);

        adapter = new CreatedPdfAdapter(this, this);
        binding.rvPdf.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPdf.setAdapter(adapter);

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.imgSorting.setOnClickListener(v -> showSorting(true));
        binding.backRl.setOnClickListener(v -> showSorting(false));
        binding.nameAsc.setOnClickListener(v -> sortBy(SORT_NAME, false));
        binding.nameDesc.setOnClickListener(v -> sortBy(SORT_NAME, true));
        binding.dateAsc.setOnClickListener(v -> sortBy(SORT_DATE, false));
        binding.dateDesc.setOnClickListener(v -> sortBy(SORT_DATE, true));
        binding.sizeAsc.setOnClickListener(v -> sortBy(SORT_SIZE, false));
        binding.sizeDesc.setOnClickListener(v -> sortBy(SORT_SIZE, true));

        binding.rlShare.setOnClickListener(v -> sharePdf());
        binding.rlRename.setOnClickListener(v -> showFileDialog(false));
        binding.rlDelete.setOnClickListener(v -> showFileDialog(true));

        loadPdfs();
    }

    private void loadPdfs() {
        adapter.clearf();
        // listFiles gives null when the folder does not exist, which leaves the list empty.
        File[] files = new File(Util.BASE_FILE_PATH, Util.PDF_FOLDER_NAME).listFiles();
        if (files != null) {
            for (File file : files) {
                // The suffix test is case-sensitive, so a file named A.PDF is not listed.
                if (file.getName().endsWith(".pdf")) {
                    pdfPaths.add(file.getPath());
                }
            }
        }
        sortPaths();
        adapter.addAllf(pdfPaths);
        // The placeholder image shows only when no PDF was found.
        binding.imgNoData.setVisibility(pdfPaths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * backRl acts as a backdrop: tapping it hides the panel again.
     */
    private void showSorting(boolean show) {
        binding.backRl.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.cvSorting.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void sortBy(int key, boolean desc) {
        sortKey = key;
        sortDesc = desc;
        sortPaths();
        adapter.notifyDataSetChanged();
        showSorting(false);
    }

    private void sortPaths() {
        // Example for date descending: files modified at 100 and 200 give c = -1, negated to 1, so
        // the newer file comes first. Collections.sort is stable, so ties keep their earlier
        // order.
        Collections.sort(pdfPaths, (a, b) -> {
            File fa = new File(a), fb = new File(b);
            int c;
            if (sortKey == SORT_NAME) {
                c = fa.getName().compareToIgnoreCase(fb.getName());
            } else if (sortKey == SORT_DATE) {
                c = Long.compare(fa.lastModified(), fb.lastModified());
            } else {
                c = Long.compare(fa.length(), fb.length());
            }
            return sortDesc ? -c : c;
        });
    }

    @Override
    public void onItemClick(int position) {
        // position indexes pdfPaths, so the adapter's rows must be in the same order as this list.
        selectedFile = new File(pdfPaths.get(position));
        binding.tvNameBottom.setText(selectedFile.getName());
        binding.tvSizeDate.setText(Util.getTheSize(selectedFile.length()) + ", "
                + Util.convertTheTimeDateModified(selectedFile.lastModified()));
        binding.rlBottom.setVisibility(View.VISIBLE);
    }

    private void sharePdf() {
        // The authority is the package name plus ".provider"; FileProvider throws
        // IllegalArgumentException for a file outside the paths its provider declares.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", selectedFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app that receives the intent read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share PDF"));
    }

    /**
     * dialog_rename serves both actions: with a name field to rename, or as a yes/no question to
     * delete.
     */
    private void showFileDialog(boolean delete) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogRenameBinding dialogBinding = DialogRenameBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        String name = selectedFile.getName();
        if (delete) {
            dialogBinding.rlEdit.setVisibility(View.GONE);
            dialogBinding.tvTitleDel.setText("Delete PDF");
            dialogBinding.tvDelete.setText("Do you want to delete " + name + "?");
        } else {
            dialogBinding.tvTitleDel.setText("Rename PDF");
            dialogBinding.tvDelete.setText("Enter a new name for " + name);
            // Cuts the 4 characters of ".pdf", which every listed name ends with: "report.pdf"
            // shows as "report".
            dialogBinding.etFileName.setText(name.substring(0, name.length() - ".pdf".length()));
        }

        dialogBinding.no.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.yes.setOnClickListener(v -> {
            if (delete) {
                selectedFile.delete();
            } else {
                // A blank name shows a toast and returns before dismiss, so the dialog stays open.
                String newName = dialogBinding.etFileName.getText().toString().trim();
                if (newName.isEmpty()) {
                    Toast.makeText(this, "Please enter file name", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new name stays in the same folder and gets ".pdf" added: "report2" becomes
                // report2.pdf.
                selectedFile.renameTo(new File(selectedFile.getParent(), newName + ".pdf"));
            }
            // Closing the bar after the change keeps it from showing a file that was renamed or
            // deleted.
            dialog.dismiss();
            binding.rlBottom.setVisibility(View.GONE);
            loadPdfs();
        });
        dialog.show();
    }
}
