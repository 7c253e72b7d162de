/*
 * Shows one game record passed as the "key" extra and lets the user restyle its text and pick a
 * background image through two option-menu dialogs. Both dialogs reuse the one builder, so each
 * call replaces its view and buttons, while an icon and title set by an earlier dialog1 call
 * remain on it for dialog2. The font dialog previews choices on its sample text and stores them in
 * color and size, applied to the page only on OK; the background dialog applies an image as soon
 * as a grid cell is tapped. data fills list once so grid positions line up with bg.
 */
package com.sysano.sqlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import f9.panda.data.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThirdActivity extends Activity {
	private AlertDialog.Builder builder;   
	private Map<String, Object> map; 
	private int[] bg=new int[]{R.drawable.a1,R.drawable.a2,R.drawable.a3,R.drawable.a4,R.drawable.a5,R.drawable.a6};
	private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	private GridView gridbg;
	private RadioGroup colorrb;
	private RadioGroup sizerb;
	private TextView tv,author,content,analysis,see;
	/**
	 * An empty string and 0 mean no choice yet; both keep their values between openings of the
	 * font dialog, so OK reapplies the last choice.
	 */
	private String color="";
	private int size=0;
	private LinearLayout myshow;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.discript);
		builder=new  AlertDialog.Builder(this);
		myshow=(LinearLayout)findViewById(R.id.myshow);
		tv=(TextView)findViewById(R.id.tv);
		author=(TextView)findViewById(R.id.author);
		content=(TextView)findViewById(R.id.content);
		analysis=(TextView)findViewById(R.id.analysis);	
		Bundle bundle = this.getIntent().getExtras();
		game poem=(game)bundle.getSerializable("key");
		tv.setText(poem.getPoemname());
		author.setText(poem.getAuthor());
		content.setText(poem.getContent());
		analysis.setText(poem.getAnalysis());
		// Must run once before dialog2 builds its grid from list.
		data();
	}
	@Override    
	public boolean onCreateOptionsMenu(Menu menu) {    
	    menu.add(Menu.NONE,1,1,"设置字体样式");
	    menu.add(Menu.NONE,2,2,"设置背景图片");
	    return true;    
	}  
	@Override  
	public boolean onOptionsItemSelected(MenuItem item)  
	{  
	    // Ids 1 and 2 are the ones given to menu.add above.
	    switch (item.getItemId())  
	    {  
	    case 1:  
	         dialog1();  
	         break;  
	    case 2:  
	         dialog2();  
	         break;   	    
	    }  
	    return super.onOptionsItemSelected(item);  
	} 
	public void  dialog1(){
		 builder.setIcon(android.R.drawable.ic_menu_edit);  
		 builder.setTitle("自定义字体样式");  
		 // A fresh layout is inflated on each call, so the radio listeners and see refer to the
		 // dialog now being shown.
		 LinearLayout mylayout = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.settext, null);  
		 // 自定义LAYOUT的方法为非代码方式    
		 builder.setView(mylayout);  
		 // 获取自定义出RadioButton控件    
		 see=(TextView)mylayout.findViewById(R.id.see);
		sizerb = (RadioGroup) mylayout.findViewById(R.id.sizerb);  
		colorrb=(RadioGroup)mylayout.findViewById(R.id.colorrb);

		colorrb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				 switch (checkedId) {
				case R.id.color1:
					// Each case previews the colour on see and records the same hex string for
					// setcolor.
					see.setTextColor(Color.parseColor("#808080"));
					color="#808080";
					break;
				case R.id.color2:
					see.setTextColor(Color.parseColor("#7FFF00"));
					color="#7FFF00";
						break;
				case R.id.color3:
					see.setTextColor(Color.parseColor("#FFE4C4"));
					color="#FFE4C4";
					break;
				case R.id.color4:
					see.setTextColor(Color.parseColor("#FF69B4"));
					color="#FF69B4";
					break;
				case R.id.color5:
					see.setTextColor(Color.parseColor("#191970"));
					color="#191970";				
					break;
				case R.id.color6:
					see.setTextColor(Color.parseColor("#FFFF00"));
					color="#FFFF00";
					break;
				}
			}
		});
	
		sizerb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				 switch (checkedId) {
				case R.id.size1:
					// setTextSize with a bare number uses scale-independent pixels, the TextView
					// default unit.
					see.setTextSize(14);
					size=14;
					break;
				case R.id.size2:
					see.setTextSize(16);
					size=16;
						break;
				case R.id.size3:
					see.setTextSize(18);
					size=18;
					break;
				case R.id.size4:
					see.setTextSize(20);
					size=20;
					break;
				case R.id.size5:
					see.setTextSize(22);
					size=22;
					break;
				case R.id.size6:
					see.setTextSize(24);
					size=24;
					break;
				}
			}
		});
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {  
		         @Override  
		         public void onClick(DialogInterface dialog, int which) {  
		        	 // 只应用已选择的颜色和字号
		        	 if (color.length() > 0) {
		        		 setcolor(color);
		        	 }
		        	 if (size > 0) {
		        		 setsize(size);
		        	 }
		        	 Toast.makeText(ThirdActivity.this, "字体样式设置成功!", 100).show();  
		         }  
		     });  
		builder.setNegativeButton("取消", new   DialogInterface.OnClickListener() {  
	         @Override  
	         public void onClick(DialogInterface dialog, int which) { 
	          
	         }  
	     });  
		 builder.create().show(); 
	}
	/*设置颜色*/
	public void setcolor(String ccolor){
		// When called from dialog1, ccolor is one of the six #RRGGBB strings recorded by the
		// colour listener.
		tv.setTextColor(Color.parseColor(ccolor));
		author.setTextColor(Color.parseColor(ccolor));
		content.setTextColor(Color.parseColor(ccolor));
		analysis.setTextColor(Color.parseColor(ccolor));
	}
	/*设置字体大小*/
	public void setsize(int ssize){
		tv.setTextSize(ssize);
		content.setTextSize(ssize);
		analysis.setTextSize(ssize);
	}
	public void dialog2(){
		LinearLayout mylayout = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.setpic, null);  
		 // 自定义LAYOUT的方法为非代码方式    
		 builder.setView(mylayout);  
		
		gridbg = (GridView) mylayout.findViewById(R.id.gridbg);  
		// Each map in list supplies a drawable id under key "image", which SimpleAdapter binds to
		// the pic view.
		SimpleAdapter simpleAdapter = new SimpleAdapter(this, list,  
					R.layout.griditem2, new String[] { "image" },  
					new int[] { R.id.pic });  
		gridbg.setAdapter(simpleAdapter);
		// 为GridView列表的每一项绑定监听器 
		gridbg.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
			 @Override  
			 public void onItemClick(AdapterView<?> parent, // 条目View对象的父容器的引用   
			 View view, // 条目的View对象   
			 int index, // 条目View对象的位置   
			 long id // 条目的Id   
			 ) {  

				 // The grid position indexes bg directly; this holds because data added one map
				 // per bg entry in bg order, e.g. tapping the third cell shows a3.
				 myshow.setBackgroundDrawable(getResources().getDrawable(bg[index]));
			 }  
		 }); 
		
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {  
	         @Override  
	         public void onClick(DialogInterface dialog, int which) {  
	        	 // The image was already applied on tap, so OK only confirms.
	        	 Toast.makeText(ThirdActivity.this, "背景设置成功!", 100).show();  
	         }  
	     });  
		builder.setNegativeButton("取消", new   DialogInterface.OnClickListener() {  
	         @Override  
	         public void onClick(DialogInterface dialog, int which) { 
	        	 // Cancel replaces whatever image was tapped, or any earlier background, with
	        	 // plain black.
	        	 myshow.setBackgroundColor(Color.parseColor("#000000"));
	         }  
	     });  
		 builder.create().show(); 
	}
	

   public void  data(){
	   for (int i=0;i<bg.length;i++){
		   // A new map per entry is needed; reusing one map would make every cell show the last
		   // image.
		   map=new HashMap<String,Object>();
		   map.put("image", bg[i]);
		   list.add(map);
	   }
   }
	
}
