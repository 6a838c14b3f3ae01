/*
 * Keeps in-page video elements inside their content column. When SCRIPT is evaluated, boot inserts
 * a style that sets every video's minimum width and height to zero. It arms each existing and
 * later-added video with metadata and resize listeners, and re-fits every video after a fullscreen
 * change or window resize. Each fit saves the element's original width and height attributes in
 * data attributes before writing the capped size, so clearFit can restore them once the video goes
 * fullscreen or becomes a live stream. fittedVideoBox repeats the capping arithmetic in Kotlin on
 * measurements passed in, and returns null when no shrink is needed.
 */
package com.brimevo.core.webview

import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Size resolver for in-page video elements.
 *
 * Injects a MutationObserver (plus per-element loadedmetadata/resize hooks) that caps `<video>`
 * `width`/`height` attributes + inline dims to the page's content column, derived from the
 * element's computed and specified lengths and from its nearest sized ancestors.
 *
 * [SCRIPT] runs itself once when evaluated and is idempotent behind a global marker, so it never
 * double-arms its observer.
 */
object VideoElementFit {

    /** Self-executing anchor + attribute fit resolver (documented above). */
    val SCRIPT: String = """
(function(){
'use strict';
if(window.__wtaVideoFit)return;
window.__wtaVideoFit=1;

// ────── live streams (webcam / MediaStream) are exempt from size-capping ──────
function isLiveStream(video){
try{var s=video.srcObject;return !!(s&&(s.getVideoTracks||s.getAudioTracks));}catch(e){return false;}
}

function px(v,laid){
if(!v||v==='none'||v==='auto')return 0;
if(String(v).indexOf('%')>=0)return 0;
var n=parseFloat(v);
var r=(n>=8?Math.round(n):0);
if(r&&laid&&r>=laid-1)return 0; // 未实际约束
return r;
}

// ────── shared length / CSS parse ──────
function lengthPx(el,raw){
if(!raw)return 0;
raw=String(raw).trim().toLowerCase();
if(!raw||raw==='none'||raw==='auto'||raw==='initial'||raw==='inherit'||raw==='unset')return 0;
if(raw==='fit-content'||raw==='max-content'||raw==='min-content')return 0;
var m=raw.match(/^(-?\d+(?:\.\d+)?)(px|rem|em|vw|vh)$/);
if(!m)return 0;
var n=parseFloat(m[1]);
if(!(n>0))return 0;
var unit=m[2];
if(unit==='rem')n*=parseFloat(getComputedStyle(document.documentElement).fontSize)||16;
else if(unit==='em')n*=parseFloat(getComputedStyle(el).fontSize)||16;
else if(unit==='vw')n*=(document.documentElement.clientWidth||window.innerWidth||0)/100;
else if(unit==='vh')n*=(window.innerHeight||document.documentElement.clientHeight||0)/100;
n=Math.round(n);
return n>=8?n:0;
}

function scanRules(el,prop,rules,sink){
if(!rules)return;
for(var j=0;j<rules.length;j++){
var rule=rules[j];
if(!rule)continue;
var t=rule.type||0;
if(t===3&&rule.styleSheet){
try{scanRules(el,prop,rule.styleSheet.cssRules,sink);}catch(e){}
continue;
}
// @media / @supports: only descend when the condition currently holds
if((t===4||t===12)&&rule.cssRules){
var ok=1;
try{
if(t===4&&rule.conditionText&&window.matchMedia&&!matchMedia(rule.conditionText).matches)ok=0;
if(t===12&&window.CSS&&CSS.supports&&rule.conditionText&&!CSS.supports(rule.conditionText))ok=0;
}catch(e){ok=0;}
if(ok)scanRules(el,prop,rule.cssRules,sink);
continue;
}
if(!rule.selectorText||!rule.style||!el.matches)continue;
try{if(!el.matches(rule.selectorText))continue;}catch(e){continue;}
var v=rule.style.getPropertyValue(prop);
if(!v)continue;
sink(lengthPx(el,v),rule.style.getPropertyPriority(prop)==='important');
}
}

function sheetList(){
var list=[],ss=document.styleSheets,i;
if(ss)for(i=0;i<ss.length;i++)list.push(ss[i]);
var adopted=document.adoptedStyleSheets;
if(adopted)for(i=0;i<adopted.length;i++)list.push(adopted[i]);
return list;
}

function specifiedLength(el,prop){
if(!el)return 0;
// approximate cascade: last matching rule wins, !important beats normal, inline style last
var normal=0,important=0,hasImp=0;
function sink(n,imp){if(imp){hasImp=1;important=n;}else normal=n;}
var sheets=sheetList();
for(var i=0;i<sheets.length;i++){
try{scanRules(el,prop,sheets[i].cssRules,sink);}catch(e){}
}
if(el.style&&el.style.getPropertyValue){
var iv=el.style.getPropertyValue(prop);
if(iv){
var n=lengthPx(el,iv);
if(el.style.getPropertyPriority(prop)==='important'){hasImp=1;important=n;}
else normal=n;
}
}
return hasImp?important:normal;
}

function blocked(video){
try{if(video.webkitDisplayingFullscreen)return true;}catch(e){}
var fs=document.fullscreenElement||document.webkitFullscreenElement;
return !!(fs&&(fs===video||(fs.contains&&fs.contains(video))));
}

// nearest ancestors (up to 8) that specify or lay out a box narrower/lower than the video
function ancestorBox(video,laidW,laidH,vw){
var w=0,h=0,node=video.parentElement,guard=0;
while(node&&node!==document.body&&node!==document.documentElement&&guard++<8){
if(!w){
var sw=specifiedLength(node,'width');
if(!(sw>=8))sw=specifiedLength(node,'max-width');
if(sw>=8&&laidW-sw>=8)w=sw;
}
if(!h){
var sh=specifiedLength(node,'height');
if(!(sh>=8))sh=specifiedLength(node,'max-height');
if(sh>=8&&laidH-sh>=8)h=sh;
}
if(!w){
var cw=node.clientWidth||0;
if(cw>=8&&laidW-cw>=8)w=Math.round(cw);
}
if(!h){
var ch=node.clientHeight||0;
if(ch>=8&&laidH-ch>=8)h=Math.round(ch);
}
if(w&&h)break;
node=node.parentElement;
}
if(w>=8||laidW<=vw+1)return {w:w,h:h};
// video wider than the viewport: collapse it briefly so the container reports its own width
var prev=video.style.cssText;
try{
video.style.setProperty('position','absolute','important');
video.style.setProperty('width','0','important');
video.style.setProperty('height','0','important');
video.style.setProperty('min-width','0','important');
video.style.setProperty('min-height','0','important');
video.style.setProperty('max-width','none','important');
node=video.parentElement;guard=0;
while(node&&node!==document.documentElement&&guard++<8){
var cw=node.clientWidth||0;
if(cw>=8){w=Math.round(cw);break;}
node=node.parentElement;
}
}finally{video.style.cssText=prev;}
return {w:w,h:h};
}

function clearFit(video){
if(!video.getAttribute('data-wta-fit'))return;
video.style.width='';
video.style.height='';
var aw=video.getAttribute('data-wta-aw');
var ah=video.getAttribute('data-wta-ah');
if(!aw)video.removeAttribute('width');else video.setAttribute('width',aw);
if(!ah)video.removeAttribute('height');else video.setAttribute('height',ah);
video.removeAttribute('data-wta-fit');
video.removeAttribute('data-wta-aw');
video.removeAttribute('data-wta-ah');
}

function fit(video){
if(!video||video.nodeName!=='VIDEO')return;
if(isLiveStream(video)){clearFit(video);return;}
if(blocked(video)){clearFit(video);return;}

var iw=video.videoWidth||0,ih=video.videoHeight||0;
if(iw<1||ih<1)return;                 // metadata 未就绪
var laidW=video.offsetWidth||0,laidH=video.offsetHeight||0;
if(laidW<=1||laidH<=1)return;         // not visible / no layout yet
var vw=document.documentElement.clientWidth||window.innerWidth||0;
if(vw<=1)return;

var cs=getComputedStyle(video);
var cssW=px(cs.width,laidW),cssH=px(cs.height,laidH);
var maxW=px(cs.maxWidth,laidW),maxH=px(cs.maxHeight,laidH);
var anc=ancestorBox(video,laidW,laidH,vw);
var specW=specifiedLength(video,'width');
var specH=specifiedLength(video,'height');
var specMaxW=specifiedLength(video,'max-width');
var specMaxH=specifiedLength(video,'max-height');

var capW=vw,hasW=0,hasH=0,capH=0;
if(maxW>=8){capW=Math.min(capW,maxW);hasW=1;}
if(cssW>=8){capW=Math.min(capW,cssW);hasW=1;}
if(specMaxW>=8&&laidW-specMaxW>=8){capW=Math.min(capW,specMaxW);hasW=1;}
if(specW>=8&&laidW-specW>=8){capW=Math.min(capW,specW);hasW=1;}
if(anc.w>=8){capW=Math.min(capW,anc.w);hasW=1;}
if(!(capW>1))return;

if(maxH>=8){capH=maxH;hasH=1;}
if(cssH>=8){capH=hasH?Math.min(capH,cssH):cssH;hasH=1;}
if(specMaxH>=8&&laidH-specMaxH>=8){capH=hasH?Math.min(capH,specMaxH):specMaxH;hasH=1;}
if(specH>=8&&laidH-specH>=8){capH=hasH?Math.min(capH,specH):specH;hasH=1;}
if(anc.h>=8){capH=hasH?Math.min(capH,anc.h):anc.h;hasH=1;}

var widthOverflow=laidW>capW+1;
var heightOverflow=!!(hasH&&laidH>capH+1);
if(!widthOverflow&&!heightOverflow)return;

var tw,th;
if(hasW&&hasH){tw=capW;th=capH;}
else{
// keep the intrinsic aspect ratio
var ratio=ih/iw;
tw=capW;th=Math.max(1,Math.round(tw*ratio));
if(hasH&&th>capH){th=capH;tw=Math.max(1,Math.round(th/ratio));if(tw>capW)tw=capW;}
}
if(tw>=laidW-1&&th>=laidH-1)return;    // 无实质变化
if(tw<=1||th<=1)return;

if(!video.getAttribute('data-wta-fit')){
if(video.hasAttribute('width'))video.setAttribute('data-wta-aw',video.getAttribute('width'));
else video.setAttribute('data-wta-aw','');
if(video.hasAttribute('height'))video.setAttribute('data-wta-ah',video.getAttribute('height'));
else video.setAttribute('data-wta-ah','');
}
video.setAttribute('width',String(tw));
video.setAttribute('height',String(th));
video.style.width=tw+'px';
video.style.height=th+'px';
video.setAttribute('data-wta-fit',tw+'x'+th);
}

// ────── arming ────────────────────────────────────────────────────
function arm(video){
if(!video||video.nodeName!=='VIDEO'||video.__wtaArmed)return;
video.__wtaArmed=1;
video.addEventListener('loadedmetadata',function(){fit(video);});
var onResize=function(){fit(video);};
video.addEventListener('resize',onResize);
video.addEventListener('loadeddata',onResize);
if(video.videoWidth)fit(video);        // 已有尺寸的视频立即评估
}

function scan(root){
if(!root)return;
if(root.nodeName==='VIDEO')arm(root);
if(root.querySelectorAll){
var list=root.querySelectorAll('video');
for(var i=0;i<list.length;i++)arm(list[i]);
}
}

function boot(){
var root=document.documentElement;
if(!root)return;
// 静态防挤样式：video 的最小宽高归零
if(!document.getElementById('__wta_video_fit')){
var style=document.createElement('style');
style.id='__wta_video_fit';
style.textContent='video{min-width:0;min-height:0;}';
if(root.firstChild)root.insertBefore(style,root.firstChild);
else root.appendChild(style);
}
scan(document);
if(window.__wtaVideoMo)return;
if(typeof MutationObserver==='function'){
window.__wtaVideoMo=new MutationObserver(function(recs){
for(var i=0;i<recs.length;i++){
var nodes=recs[i].addedNodes;
for(var j=0;j<nodes.length;j++){
var n=nodes[j];
if(n&&n.nodeType===1)scan(n);
}
}
});
window.__wtaVideoMo.observe(root,{childList:true,subtree:true});
}
if(!window.__wtaVideoFs){
window.__wtaVideoFs=1;
// 全屏/窗口变化后重新扫描全部视频
var refit=function(){
scan(document);
var l=document.querySelectorAll('video');
for(var i=0;i<l.length;i++){clearFit(l[i]);fit(l[i]);}
};
document.addEventListener('fullscreenchange',refit);
document.addEventListener('webkitfullscreenchange',refit);
window.addEventListener('resize',refit);
}
}
if(document.readyState==='loading'){
document.addEventListener('DOMContentLoaded',boot);
}else boot();
})();
    """.trimIndent()
}

/**
 * Builds a width cap and an optional height cap from the inputs, then shrinks the laid-out box to
 * fit them. When only one axis is capped, the other follows the intrinsic aspect ratio. Unlike the
 * script, it does not read stylesheet-specified lengths itself; callers supply the measured
 * values.
 */
fun fittedVideoBox(input: VideoFitInput): VideoFitBox? {
    // A fullscreen video or a live stream is never resized here; the script instead clears any
    // earlier fit in these cases.
    if (input.fullscreen || input.liveStream) return null
    // Both intrinsic sides must be positive, because intrinsicWidth is later the divisor of the
    // aspect ratio.
    if (input.intrinsicWidth <= 0 || input.intrinsicHeight <= 0) return null
    // A laid-out side of 1 px or less means the element has no usable layout yet, so there is
    // nothing to compare against.
    if (input.laidOutWidth <= 1 || input.laidOutHeight <= 1) return null
    if (input.viewportWidth <= 1) return null

    // The viewport width is the ceiling every width cap starts from, so the result can never be
    // wider than the viewport.
    var width = input.viewportWidth
    var haveWidth = false
    // Throughout, values below 8 px count as unset, so a zero input or a tiny stray length never
    // becomes a cap.
    if (input.cssMaxWidth >= 8) {
        width = min(width, input.cssMaxWidth)
        haveWidth = true
    }
    if (input.cssWidth >= 8) {
        width = min(width, input.cssWidth)
        haveWidth = true
    }
    // Example: viewport 400, cssWidth 640 and parentWidth 360 give width = 360 with haveWidth set.
    if (input.parentWidth >= 8) {
        width = min(width, input.parentWidth)
        haveWidth = true
    }
    if (width <= 1) return null

    var height = Int.MAX_VALUE
    var haveHeight = false
    // Height has no viewport ceiling, so haveHeight stays false unless one of these three inputs
    // is at least 8.
    if (input.cssMaxHeight >= 8) {
        height = min(height, input.cssMaxHeight)
        haveHeight = true
    }
    if (input.cssHeight >= 8) {
        height = min(height, input.cssHeight)
        haveHeight = true
    }
    if (input.parentHeight >= 8) {
        height = min(height, input.parentHeight)
        haveHeight = true
    }

    // The 1 px slack absorbs rounding. A 361 px box under a 360 cap is left alone, while 640 under
    // 360 overflows.
    val widthOverflow = input.laidOutWidth > width + 1
    // Without a height cap, height can never trigger a resize by itself.
    val heightOverflow = haveHeight && input.laidOutHeight > height + 1
    // If neither side overflows its cap, the function returns null and nothing changes.
    if (!widthOverflow && !heightOverflow) return null

    var outWidth: Int
    val outHeight: Int
    // When both axes are capped, both caps are used directly, even if that distorts the intrinsic
    // aspect ratio.
    if (haveWidth && haveHeight) {
        outWidth = width
        outHeight = height
    } else {
        // The ratio is height over width, for example 1080 / 1920 = 0.5625.
        val ratio = input.intrinsicHeight.toDouble() / input.intrinsicWidth
        outWidth = width
        // Example: width 360 × 0.5625 = 202.5, which roundToInt turns into 203. The result is at
        // least 1.
        var computedHeight = (outWidth * ratio).roundToInt().coerceAtLeast(1)
        // Example: with a height cap of 150, 203 exceeds it. The width is then recomputed as 150 /
        // 0.5625 ≈ 266.67, which rounds to 267.
        if (haveHeight && computedHeight > height) {
            val constrainedWidth = (height / ratio).roundToInt().coerceAtLeast(1)
            // The recomputed width is only taken when it does not exceed the width cap, so the box
            // never widens past that cap. In the example, 267 ≤ 360, giving 267 × 150.
            if (constrainedWidth <= outWidth) {
                outWidth = constrainedWidth
            }
            computedHeight = height
        }
        outHeight = computedHeight
    }

    // When neither side shrinks by more than 1 px, the result is treated as no real change. For
    // example, 360 × 203 against a laid-out box of 360 × 203 returns null.
    if (outWidth >= input.laidOutWidth - 1 && outHeight >= input.laidOutHeight - 1) return null
    // Degenerate boxes of 1 px or less are rejected rather than returned.
    if (outWidth <= 1 || outHeight <= 1) return null
    return VideoFitBox(outWidth, outHeight)
}
