/*
 * Draws a group of layers as one unit: each layer is painted into an offscreen buffer rotated
 * around the canvas centre shifted by the group offset, and an optional control-point handle is
 * then drawn unrotated at the group centre. Scaling changes only the shared matrix and rotation
 * only the stored angle, while size, alpha and release calls are passed on to the handle when one
 * is set.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

public class SceneGroup extends LayerBase {
	private float rotation=0;
	private ControlPoint handle;
	
	@Override
	public void release(){
		for(Layer layer:layers){
			layer.release();
		}
		if(handle!=null){
			handle.release();
		}
	}
	
	@Override
	public void onSizeChanged(int width,int height){
		super.onSizeChanged(width, height);
		if(handle!=null){
			handle.setWidth(width);
			handle.setHeight(height);
		}
	}
	
	@Override
	public void setAlpha(int alpha){
		super.setAlpha(alpha);
		if(handle!=null){
			// alpha is treated as a percentage of the handle's maximum: with a maximum of 255 and
			// alpha 50, 255*50 is 12750, divided by 100f gives 127.5, and the cast truncates to
			// 127.
			handle.setAlpha((int)(handle.getMaxAlpha()*alpha/100f));
		}
	}
	
	@Override
	public void draw(Canvas canvas){
		int layerID=canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
		canvas.rotate(rotation,canvas.getWidth()/2+offset.x,canvas.getHeight()/2+offset.y);
		for(Layer layer:layers){
			// Each layer gets its own copy of the matrix with the offset appended, so drawing
			// never changes the shared matrix and the offset is not added again on the next frame.
			Matrix	m=new Matrix(matrix);
			m.postTranslate(offset.x,offset.y);
			layer.draw(canvas, m);
		}
		canvas.restoreToCount(layerID);
		if(handle!=null){
			if(offsetHandle){
				handle.setPosition(new PointF(center.x+offset.x,center.y+offset.y));
			}else{
				handle.setPosition(center);
			}
			handle.draw(canvas, matrix);
		}
	}
	
	@Override
	public void scale(float sx,float sy){
        matrix.postScale(sx,sy);
	}
	
	@Override
	public void onTouchEvent(MotionEvent e){
		super.onTouchEvent(e);
	}
	
	@Override
	public void scaleAround(float px,float py,float sx,float sy){
        matrix.postScale(sx,sy,px,py);
	}
    
    @Override
    public void rotate(float cosrd,float sinrd,float rd){
        // Only the angle is used; cosrd and sinrd are ignored, and because rd is subtracted, a
        // positive rd turns the group against canvas.rotate's positive direction.
        rotation-=rd;
    }
    
    public void setHandle(ControlPoint handle){
    	this.handle=handle;
    }
    
    public ControlPoint getHandle(){
    	return handle;
    }
}
