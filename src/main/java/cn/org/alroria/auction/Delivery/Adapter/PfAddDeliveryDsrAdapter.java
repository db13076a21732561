/*
 * Edits a list of rows, each with name, phone number, ID number and litigation status fields plus
 * add and delete buttons. Each edit is written straight back into the shared PfAddDeliveryDsrBean
 * list. Binding fills each EditText from its bean, then installs a new TextWatcher that stores the
 * text into the bean at the bound position. The watcher is kept in the view's tag so the next bind
 * can remove it. Only the last row shows the add button, and clicks are forwarded with the current
 * adapter position. setData and setupData copy the edited list into PfAddDeliveryDsrBean objects,
 * or into PfEtDeliveryDsrBean objects with ids, respectively.
 */
package cn.org.alroria.auction.Delivery.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryDsrBean;
import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryDsrDeBean;
import cn.org.alroria.auction.Delivery.Bean.PfEtDeliveryDsrBean;
import cn.org.alroria.auction.R;

import java.util.ArrayList;
import java.util.List;

public class PfAddDeliveryDsrAdapter extends RecyclerView.Adapter<PfAddDeliveryDsrAdapter.MyViewHolder> {

    private OnItemDelClickListener mOnItemDelClickListener;
    private Context mcontext;

    /**
     * Shared by reference with the caller. The text watchers change its beans in place, so the
     * caller sees typed values without any separate save step.
     */
    private List<PfAddDeliveryDsrDeBean> mlist;

    public PfAddDeliveryDsrAdapter(List<PfAddDeliveryDsrDeBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; both branches give the same value, 0 for an empty list.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Copies ID number, phone number, name and litigation status of every row into new beans,
     * leaving out the id. An empty list yields an empty result.
     */
    public List<PfAddDeliveryDsrBean> setData(){
        List<PfAddDeliveryDsrBean> list = new ArrayList<>();

        if(mlist != null && mlist.size()>0){
            for(int i=0;i<mlist.size();i++){
                PfAddDeliveryDsrBean bean = new PfAddDeliveryDsrBean();
                bean.setIdNumber(mlist.get(i).getIdNumber());
                bean.setPhoneNumber(mlist.get(i).getPhoneNumber());
                bean.setName(mlist.get(i).getName());
                bean.setLitigationStatus(mlist.get(i).getLitigationStatus());
                list.add(bean);
            }
        }


        return list;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * onItemDelClick comes from btn_del, shown on every row but the last. onItemAddClick comes
     * from btn_add, shown only on the last row.
     */
    public interface OnItemDelClickListener {
        void onItemDelClick(View v, int position);
        void onItemAddClick(View v, int position);
    }

    public void setOnItemDelClickListener(OnItemDelClickListener mOnItemClickListener) {
        this.mOnItemDelClickListener = mOnItemClickListener;
    }

    /**
     * Same copy as setData, but into PfEtDeliveryDsrBean objects and with each row's id carried
     * over.
     */
    public List<PfEtDeliveryDsrBean> setupData(){

        List<PfEtDeliveryDsrBean> list = new ArrayList<>();

        if(mlist != null && mlist.size()>0){
            for(int i=0;i<mlist.size();i++){
                PfEtDeliveryDsrBean bean = new PfEtDeliveryDsrBean();
                bean.setId(mlist.get(i).getId());
                bean.setIdNumber(mlist.get(i).getIdNumber());
                bean.setPhoneNumber(mlist.get(i).getPhoneNumber());
                bean.setName(mlist.get(i).getName());
                bean.setLitigationStatus(mlist.get(i).getLitigationStatus());
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        // For three rows, positions 0 and 1 show delete and position 2 shows add. Both
        // visibilities are set on every bind because the last position changes when rows are added
        // or removed.
        if (mlist!=null && mlist.size()>0 && position == mlist.size()-1){
            myViewHolder.btn_add.setVisibility(View.VISIBLE);
            myViewHolder.btn_del.setVisibility(View.GONE);
        }else {
            myViewHolder.btn_add.setVisibility(View.GONE);
            myViewHolder.btn_del.setVisibility(View.VISIBLE);
        }


        // The tag holds the watcher from this view's previous bind. Removing it before setText
        // stops that old watcher from firing on the new text and writing it into the row it was
        // created for.
        if(myViewHolder.et_name.getTag() instanceof TextWatcher){
            myViewHolder.et_name.removeTextChangedListener((TextWatcher) myViewHolder.et_name.getTag());
        }
        // setText runs before the new watcher is added, so filling the field from the bean does
        // not trigger a write back.
        myViewHolder.et_name.setText(mlist.get(position).getName());
        // Captures position from this bind; each edit replaces the name of the bean at that index,
        // with empty text stored as an empty string.
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bean is changed in place; the set call puts the same object back at the same
                // index.
                PfAddDeliveryDsrDeBean dsrDeBean = mlist.get(position);
                if (TextUtils.isEmpty(s.toString())){
                    dsrDeBean.setName("");
                    mlist.set(position, dsrDeBean);

                }else {
                    dsrDeBean.setName(s.toString());
                    mlist.set(position, dsrDeBean);

                }
            }
        };
        myViewHolder.et_name.addTextChangedListener(nameWatcher);
        // Kept in the tag so the next bind of this view can find the watcher and remove it.
        myViewHolder.et_name.setTag(nameWatcher);



        // Same remove, fill, then attach order as the name field, applied to the phone number.
        if(myViewHolder.et_call.getTag() instanceof TextWatcher){
            myViewHolder.et_call.removeTextChangedListener((TextWatcher) myViewHolder.et_call.getTag());
        }
        myViewHolder.et_call.setText(mlist.get(position).getPhoneNumber());
        TextWatcher callWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                PfAddDeliveryDsrDeBean dsrDeBean = mlist.get(position);
                if (TextUtils.isEmpty(s.toString())){
                    dsrDeBean.setPhoneNumber("");
                    mlist.set(position, dsrDeBean);
                }else {
                    dsrDeBean.setPhoneNumber(s.toString());
                    mlist.set(position, dsrDeBean);
                }
            }
        };
        myViewHolder.et_call.addTextChangedListener(callWatcher);
        myViewHolder.et_call.setTag(callWatcher);


        // Same pattern for the ID number field.
        if(myViewHolder.et_id.getTag() instanceof TextWatcher){
            myViewHolder.et_id.removeTextChangedListener((TextWatcher) myViewHolder.et_id.getTag());
        }
        myViewHolder.et_id.setText(mlist.get(position).getIdNumber());
        TextWatcher idWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                PfAddDeliveryDsrDeBean dsrDeBean = mlist.get(position);
                if (TextUtils.isEmpty(s.toString())){
                    dsrDeBean.setIdNumber("");
                    mlist.set(position, dsrDeBean);

                }else {
                    dsrDeBean.setIdNumber(s.toString());
                    mlist.set(position, dsrDeBean);
                }
            }
        };
        myViewHolder.et_id.addTextChangedListener(idWatcher);
        myViewHolder.et_id.setTag(idWatcher);


        // et_dw edits the litigation status using the same remove, fill, then attach order.
        if(myViewHolder.et_dw.getTag() instanceof TextWatcher){
            myViewHolder.et_dw.removeTextChangedListener((TextWatcher) myViewHolder.et_dw.getTag());
        }
        myViewHolder.et_dw.setText(mlist.get(position).getLitigationStatus());
        TextWatcher dwWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                PfAddDeliveryDsrDeBean dsrDeBean = mlist.get(position);
                if (TextUtils.isEmpty(s.toString())){
                    dsrDeBean.setLitigationStatus("");
                    mlist.set(position, dsrDeBean);
                }else {
                    dsrDeBean.setLitigationStatus(s.toString());
                    mlist.set(position, dsrDeBean);
                }
            }
        };
        myViewHolder.et_dw.addTextChangedListener(dwWatcher);
        myViewHolder.et_dw.setTag(dwWatcher);


        // Both button handlers are attached only when a listener is registered at bind time.
        if (mOnItemDelClickListener != null) {

            myViewHolder.btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when clicked, so it reflects deletions made after this
                    // row was bound.
                    final int layoutPosition = myViewHolder.getAdapterPosition();
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.btn_del, layoutPosition);

                }
            });

            myViewHolder.btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int layoutPosition = myViewHolder.getAdapterPosition();
                    mOnItemDelClickListener.onItemAddClick(myViewHolder.btn_add, layoutPosition);
                }
            });


        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_adddelivery_dsr_layout, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }


    /**
     * Holds one row's four EditTexts and two Buttons; et_dw is the field bound to the litigation
     * status.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        EditText et_name;
        EditText et_call;
        EditText et_id;
        Button btn_add;
        Button btn_del;
        EditText et_dw;

        public MyViewHolder(View view) {
            super(view);
            et_name = (EditText) view.findViewById(R.id.pf_adddelivery_dsr_etname);
            et_call = (EditText) view.findViewById(R.id.pf_adddelivery_dsr_etcall);
            et_id = (EditText) view.findViewById(R.id.pf_adddelivery_dsr_etid);
            btn_add = (Button) view.findViewById(R.id.pf_adddelivery_dsr_btnadd);
            btn_del = (Button) view.findViewById(R.id.pf_adddelivery_dsr_btndel);
            et_dw = (EditText) view.findViewById(R.id.pf_adddelivery_dsr_etdw);
        }
    }

}
