/*
 * Holds GLSL ES 2.0 shader sources as string constants, plus loadShader, which compiles one source
 * string into a shader object. Each vertex string writes varyings that a matching fragment string
 * reads by the same name and type, so a vertex string and a fragment string only link into a
 * program when their varyings agree. The sp_ fields are shared static slots for program handles,
 * and nothing in this class assigns them. loadShader makes GLES20 calls, so it needs a current GL
 * ES 2.0 context on the calling thread.
 */
package ralrodor.OpenGL;

import android.opengl.GLES20;
import android.util.Log;

public class Mintmizer {

	/**
	 * Program handle slots for the shader pairs below; as static ints they start at 0, and GL
	 * never gives 0 to a real program, so 0 here means no program has been stored.
	 */
	public static int sp_blur;
	public static int sp_SolidColor;
	public static int sp_Image;
	public static int sp_fxaa;
	public static int sp_Anti_Aliasing;
	/**
	 * Vertex stage for FS_FXAA: it forwards a_texCoord as texCoords and a_Color as v_Color, the
	 * two varyings that fragment shader declares.
	 */
	public static String VS_FXAA = "uniform mat4 uMVPMatrix;"
			+ "attribute vec4 vPosition;"
			+ "attribute vec4 a_Color;"
			+ "attribute vec2 a_texCoord;"
			+ "varying vec4 v_Color;"
			+ "varying vec2 texCoords;"
			+ "void main() {"
			+ "  gl_Position = uMVPMatrix * vPosition;"
			+ "  texCoords = a_texCoord.xy;"
			+ "  v_Color = a_Color;"
			+ "}";
	
	/**
	 * Handle slot for the program built from the squircle test strings.
	 */
	public static int sp_squircle;
	/**
	 * Pass-through vertex stage whose v_Color output is the varying fs_squircleTest reads; the
	 * squircle shape itself is decided per fragment in that shader.
	 */
	public static final String vs_squircleTest = "uniform \tmat4 \t\tuMVPMatrix;"
			+ "attribute \tvec4 \t\tvPosition;"
			+ "varying vec4 v_Color;"
			+ "attribute vec4  a_Color;"
			+ "attribute vec2 a_texCoord;"
			+ "varying vec2 v_texCoord;"
			+ "void main() { vec4 posit = uMVPMatrix * vPosition;  v_texCoord = a_texCoord;v_Color = a_Color;  gl_Position = posit;}";
	/**
	 * Per-vertex form of the squircle test: clip-space x is scaled by 10 and y by 50, the center
	 * is subtracted, each difference is raised to the fourth power, and a sum up to radi.x keeps
	 * a_Color while anything larger gives half-transparent black. For posit (0.1, 0.02) and center
	 * (0, 0), xv = 1 and yv = 1, so the sum is 2. Because the choice is made per vertex, a
	 * triangle that crosses the boundary gets colors blended between its corners.
	 */
	public static final String vs_squircleTestOLD = "uniform \tmat4 \t\tuMVPMatrix;"
			+ "attribute \tvec4 \t\tvPosition;"
			+ "varying vec4 v_Color;"
			+ "attribute vec4  a_Color;"
			+ "uniform vec2 center;"
			+ "uniform vec2 radi;"
			+ "attribute vec2 a_texCoord;"
			+ "varying vec2 v_texCoord;"
			+ "void main() { vec4 posit = uMVPMatrix * vPosition;  gl_Position = posit; float xv = (posit.x*10.0 - center.x); xv = xv*xv*xv*xv; float yv = (posit.y*50.0 - center.y); yv = yv*yv*yv*yv; if(xv + yv <= radi.x){ v_Color = a_Color;} else if(xv+ yv > radi.x){ v_Color = vec4(0.0, 0.0, 0.0, 0.5);}  v_texCoord = a_texCoord;}";
	/**
	 * Single-pass FXAA over s_Texture with the texel size fixed at 1/460 by 1/800. It reads the
	 * four diagonal neighbours and takes each one's luma with weights 0.299, 0.587 and 0.114, then
	 * builds an edge direction from luma differences. Example: NW and NE at 1 with SW and SE at 0
	 * give dir (-2, 0), dirReduce max(2*0.25/8, 1/128) = 0.0625, and rcpDirMin 16. That makes dir
	 * (-32, 0), which is clamped to (-8, 0) texels. It then blends two taps at ±1/6 of dir (rgbA)
	 * or four taps (rgbB), and keeps rgbB only if its luma stays within the local range.
	 */
	public static String FS_FXAA = "precision mediump float;" + "uniform sampler2D s_Texture;" + "varying vec2 texCoords;"
			+ "varying vec4 v_Color;"
			+ "vec2 Resolution = vec2(460.0, 800.0);"
			+ "void main( ) "
			+ "{"
			+ "float FXAA_SPAN_MAX = 8.0;"
			+ "float FXAA_REDUCE_MUL = 1.0/8.0;"
			+ "float FXAA_REDUCE_MIN = 1.0/128.0;"
			+ "vec3 rgbNW = texture2D(s_Texture, texCoords + (vec2(-1.0, -1.0)/Resolution) ).xyz;"
			+ "vec3 rgbNE = texture2D(s_Texture, texCoords + (vec2(1.0, -1.0)/Resolution) ).xyz;"
			+ "vec3 rgbSW = texture2D(s_Texture, texCoords + (vec2(-1.0, 1.0)/Resolution) ).xyz;"
			+ "vec3 rgbSE = texture2D(s_Texture, texCoords + (vec2(1.0, 1.0)/Resolution) ).xyz;"
			+ "vec3 rgbM = texture2D(s_Texture, texCoords).xyz;"
			+ "vec3 luma = vec3(0.299, 0.587, 0.114);"
			+ "float lumaNW = dot(rgbNW, luma);"
			+ "float lumaNE = dot(rgbNE, luma);"
			+ "float lumaSW = dot(rgbSW, luma);"
			+ "float lumaSE = dot(rgbSE, luma);"
			+ "float lumaM = dot(rgbM, luma);"
			+ "float lumaMin = min(lumaM, min(min(lumaNW, lumaNE), min(lumaSW, lumaSE)));"
			+ "float lumaMax = max(lumaM, max(max(lumaNW, lumaNE), max(lumaSW, lumaSE)));"
			+ "vec2 dir;"
			+ "dir.x = -( (lumaNW + lumaNE) - (lumaSW + lumaSE) );"
			+ "dir.y = ( (lumaNW + lumaSW) - (lumaNE + lumaSE) );"
			+ "float dirReduce = max((lumaNW + lumaNE + lumaSW + lumaSE) * (0.25 * FXAA_REDUCE_MUL), FXAA_REDUCE_MIN);"
			+ "float rcpDirMin = 1.0/(min(abs(dir.x), abs(dir.y)) + dirReduce);"
			+ "dir = min(vec2( FXAA_SPAN_MAX, FXAA_SPAN_MAX),  max(vec2( -FXAA_SPAN_MAX, -FXAA_SPAN_MAX),      dir * rcpDirMin)) / Resolution;"
			+ "vec3 rgbA = (1.0/2.0) * (            texture2D(s_Texture, texCoords.xy + dir * (1.0/3.0 - 0.5)).xyz +            texture2D(s_Texture, texCoords.xy + dir * (2.0/3.0 - 0.5)).xyz);"
			+ "vec3 rgbB = rgbA * (1.0/2.0) + (1.0/4.0) * (            texture2D(s_Texture, texCoords.xy + dir * (0.0/3.0 - 0.5)).xyz +            texture2D(s_Texture, texCoords.xy + dir * (3.0/3.0 - 0.5)).xyz);"
			+ "float lumaB = dot(rgbB,luma);" + "if((lumaB < lumaMin) || (lumaB > lumaMax))" + " {" + " gl_FragColor.xyz = rgbA;" + "}"
			+ " else" + " {" + " gl_FragColor.xyz = rgbB;" + "} " +

			" gl_FragColor.a = texture2D( s_Texture, texCoords ).a;" + "gl_FragColor.rgba *= v_Color.rgba;" + "}"

	;

	/**
	 * Vertex half of the FXAA pair: it moves the five sample positions from the fragment stage to
	 * the vertex stage. fragCoord is the texcoord scaled to 480 by 800, and each neighbour is
	 * offset by one unit and scaled back by 1/resolution. Example: texcoord (0.5, 0.5) gives
	 * fragCoord (240, 400) and v_rgbNW = (239, 399)/(480, 800). The offsets are constant in
	 * texture space, so linear interpolation of the varyings across a triangle still gives the
	 * right positions per fragment. The attribute is spelled a_TexCoord here, unlike a_texCoord
	 * elsewhere, so lookups by name must use this spelling.
	 */
	public static final String vs_FXAA = "precision mediump float; varying vec2 v_rgbNW; varying vec2 v_rgbNE; varying vec2 v_rgbSW; varying vec2 v_rgbSE; varying vec2 v_rgbM; attribute vec4 vPosition; attribute vec4 a_Color; attribute vec2 a_TexCoord; uniform mat4 uMVPMatrix; varying vec2 v_TexCoord; varying vec4 v_Color; vec2 resolution = vec2(480.0 , 800.0); void texcoords(vec2 fragCoord, vec2 resolution,\t\t\tout vec2 v_rgbNW, out vec2 v_rgbNE, \t\t\tout vec2 v_rgbSW, out vec2 v_rgbSE, \t\tout vec2 v_rgbM) { vec2 inverseVP = 1.0 / resolution.xy; v_rgbNW = (fragCoord + vec2(-1.0, -1.0)) * inverseVP; v_rgbNE = (fragCoord + vec2(1.0, -1.0)) * inverseVP; v_rgbSW = (fragCoord + vec2(-1.0, 1.0)) * inverseVP; v_rgbSE = (fragCoord + vec2(1.0, 1.0)) * inverseVP; v_rgbM = vec2(fragCoord * inverseVP); }void main(void) {    gl_Position = uMVPMatrix * vPosition;    v_TexCoord = a_TexCoord;    v_Color = a_Color;    /* compute the texture coords and send them to varyings */    vec2 fragCoord = v_TexCoord * resolution;    texcoords(fragCoord, resolution, v_rgbNW, v_rgbNE, v_rgbSW, v_rgbSE, v_rgbM); }";

	/**
	 * Fragment half of that pair. The #ifndef blocks end in \n because preprocessor directives
	 * must sit on their own lines, while the rest of the string can run together; each default
	 * applies unless the macro is already defined earlier in the same source. The neighbour taps
	 * come from the interpolated varyings, and the direction taps use fragCoord*inverseVP, which
	 * gives the same point as v_rgbM. Alpha comes from the center texel, and the result is tinted
	 * by v_Color.
	 */
	public static final String fs_FXAA = "#ifndef FXAA_REDUCE_MIN\n#define FXAA_REDUCE_MIN   (1.0/ 128.0)\n#endif\n#ifndef FXAA_REDUCE_MUL\n#define FXAA_REDUCE_MUL   (1.0 / 8.0)\n#endif\n#ifndef FXAA_SPAN_MAX\n#define FXAA_SPAN_MAX     8.0\n#endif\n precision mediump float; varying vec2 v_rgbNW; varying vec2 v_rgbNE; varying vec2 v_rgbSW; varying vec2 v_rgbSE; varying vec2 v_rgbM;  vec2 resolution = vec2(480.0 , 800.0); varying vec2 v_TexCoord;  varying vec4 v_Color;  uniform sampler2D u_texture;vec4 fxaa(sampler2D tex, vec2 fragCoord, vec2 resolution,         vec2 v_rgbNW, vec2 v_rgbNE,          vec2 v_rgbSW, vec2 v_rgbSE,          vec2 v_rgbM) { vec4 color; mediump vec2 inverseVP = vec2(1.0 / resolution.x, 1.0 / resolution.y); vec3 rgbNW = texture2D(tex, v_rgbNW).xyz; vec3 rgbNE = texture2D(tex, v_rgbNE).xyz; vec3 rgbSW = texture2D(tex, v_rgbSW).xyz; vec3 rgbSE = texture2D(tex, v_rgbSE).xyz; vec4 texColor = texture2D(tex, v_rgbM); vec3 rgbM  = texColor.xyz; vec3 luma = vec3(0.299, 0.587, 0.114); float lumaNW = dot(rgbNW, luma); float lumaNE = dot(rgbNE, luma); float lumaSW = dot(rgbSW, luma); float lumaSE = dot(rgbSE, luma); float lumaM  = dot(rgbM,  luma); float lumaMin = min(lumaM, min(min(lumaNW, lumaNE), min(lumaSW, lumaSE))); float lumaMax = max(lumaM, max(max(lumaNW, lumaNE), max(lumaSW, lumaSE))); mediump vec2 dir; dir.x = -((lumaNW + lumaNE) - (lumaSW + lumaSE)); dir.y =  ((lumaNW + lumaSW) - (lumaNE + lumaSE)); float dirReduce = max((lumaNW + lumaNE + lumaSW + lumaSE) *                      (0.25 * FXAA_REDUCE_MUL), FXAA_REDUCE_MIN); float rcpDirMin = 1.0 / (min(abs(dir.x), abs(dir.y)) + dirReduce); dir = min(vec2(FXAA_SPAN_MAX, FXAA_SPAN_MAX),           max(vec2(-FXAA_SPAN_MAX, -FXAA_SPAN_MAX),           dir * rcpDirMin)) * inverseVP; vec3 rgbA = 0.5 * (     texture2D(tex, fragCoord * inverseVP + dir * (1.0 / 3.0 - 0.5)).xyz +     texture2D(tex, fragCoord * inverseVP + dir * (2.0 / 3.0 - 0.5)).xyz); vec3 rgbB = rgbA * 0.5 + 0.25 * (     texture2D(tex, fragCoord * inverseVP + dir * -0.5).xyz +     texture2D(tex, fragCoord * inverseVP + dir * 0.5).xyz); float lumaB = dot(rgbB, luma); if ((lumaB < lumaMin) || (lumaB > lumaMax))     color = vec4(rgbA, texColor.a); else          color = vec4(rgbB, texColor.a);               return color; }void main() {     mediump vec2 fragCoord = v_TexCoord * resolution;     vec4 color;          color = fxaa(u_texture, fragCoord, resolution, v_rgbNW, v_rgbNE, v_rgbSW, v_rgbSE, v_rgbM);      gl_FragColor = color * v_Color;  } ";

	/**
	 * FXAA variant that takes its texel size from the frameBufSize uniform rather than a fixed
	 * resolution, and uses clamp for the ±8 span. The product of the two step() calls is 1 only
	 * when lumaB lies within [lumaMin, lumaMax] and 0 otherwise, so rgbB is added to rgbA only
	 * inside that range, without a branch. Alpha is the center sample's w.
	 */
	public static final String fs_fa = // VARYINGS
			"precision mediump float;" + "varying vec2 texCoords;" + "uniform vec2 frameBufSize;" + "const float FXAA_SPAN_MAX = 8.0;"
			+ "const float FXAA_REDUCE_MUL = 1.0/8.0;"
			+ "const float FXAA_REDUCE_MIN = 1.0/128.0;"

			+ "uniform sampler2D tex;"
			// Code
			+ "void main(  ) {" + "    vec3 rgbNW=texture2D(tex,texCoords+(vec2(-1.0,-1.0)/frameBufSize)).xyz;"
			+ "    vec3 rgbNE=texture2D(tex,texCoords+(vec2(1.0,-1.0)/frameBufSize)).xyz;"
			+ "    vec3 rgbSW=texture2D(tex,texCoords+(vec2(-1.0,1.0)/frameBufSize)).xyz;"
			+ "    vec3 rgbSE=texture2D(tex,texCoords+(vec2(1.0,1.0)/frameBufSize)).xyz;"
			+ "    vec4 rgbaM=texture2D(tex,texCoords);"
			+ "    vec3 luma=vec3(0.299, 0.587, 0.114);"
			+ "    float lumaNW = dot(rgbNW, luma);"
			+ "    float lumaNE = dot(rgbNE, luma);"
			+ "    float lumaSW = dot(rgbSW, luma);"
			+ "    float lumaSE = dot(rgbSE, luma);"
			+ "    float lumaM  = dot(rgbaM.xyz,  luma);"
			+ "    float lumaMin = min(lumaM, min(min(lumaNW, lumaNE), min(lumaSW, lumaSE)));"
			+ "    float lumaMax = max(lumaM, max(max(lumaNW, lumaNE), max(lumaSW, lumaSE)));"
			+ "    vec2 dir;"
			+ "    dir.x = -((lumaNW + lumaNE) - (lumaSW + lumaSE));"
			+ "    dir.y =  ((lumaNW + lumaSW) - (lumaNE + lumaSE));"

			+ "   float dirReduce = max("
			+ "        (lumaNW + lumaNE + lumaSW + lumaSE) * (0.25 * FXAA_REDUCE_MUL),"
			+ "        FXAA_REDUCE_MIN);"
			+ "   float rcpDirMin = 1.0/(min(abs(dir.x), abs(dir.y)) + dirReduce);"
			+ "    dir = clamp(dir * rcpDirMin,"
			+ "                vec2(-FXAA_SPAN_MAX),"
			+ "                vec2(FXAA_SPAN_MAX)) / frameBufSize;"
			+ "    vec3 rgbA = (1.0/2.0) * (" + "        texture2D(tex, texCoords.xy + dir * (1.0/3.0 - 0.5)).xyz +"
			+ "        texture2D(tex, texCoords.xy + dir * (2.0/3.0 - 0.5)).xyz);"
			+ "    vec3 rgbB = rgbA / -2.0 + (1.0/4.0) * ("
			+ "        texture2D(tex, texCoords.xy + dir * (0.0/3.0 - 0.5)).xyz +"
			+ "        texture2D(tex, texCoords.xy + dir * (3.0/3.0 - 0.5)).xyz);"
			+ "    float lumaB = dot(rgbB + rgbA, luma);"
			+ "    gl_FragColor.xyzw=vec4(rgbA + step(lumaMin, lumaB) * step(lumaB, lumaMax) * rgbB,rgbaM.w);" + "}";

	/**
	 * Handle slot for the program built from the circle effect strings.
	 */
	public static int sp_circle;

	/**
	 * Carries two per-vertex colors, a_Color and b_Color, to the fragment stage as v_Color and
	 * v_Colortwo.
	 */
	public static final String vs_CircleEffect = "uniform mat4 uMVPMatrix;"
			+ "attribute vec4 vPosition;"
			+ "attribute vec4 a_Color;"
			+ "attribute vec4 b_Color;"
			+ "attribute vec2 a_texCoord;"
			+ "varying vec4 v_Color;"
			+ "varying vec4 v_Colortwo;"
			+ "varying vec2 v_texCoord;"
			+ "void main() {"
			+ "  gl_Position = uMVPMatrix * vPosition;"
			+ "  v_texCoord = a_texCoord;"
			+ "  v_Color = a_Color;"
			+ "  v_Colortwo = b_Color;" + "}";
	/**
	 * Samples the texture twice: once at v_texCoord, tinted by v_Color, and once shifted by
	 * anicoordx, tinted by v_Colortwo. A shifted x above 1.0 resets the whole coordinate's x to 0,
	 * not to the wrapped value, so 1.2 becomes 0.0 rather than 0.2. The second color is mixed over
	 * the first by its own alpha, and the result is mixed over the untinted texel by that texel's
	 * alpha: where the texture alpha is 0 the raw texel shows, and where it is 1 the tinted blend
	 * shows.
	 */
	public static final String fs_CircleEffect = "precision mediump float;" + "varying vec2 v_texCoord;" + "varying vec4 v_Color;"
			+ "varying vec4 v_Colortwo;" + "uniform vec2 anicoordx;" + "uniform sampler2D s_textureone;"

			+ "void main() {" + "  vec4 vColorA = texture2D( s_textureone, v_texCoord);" + "  vec4 vMask = vColorA;"
			+ "  vColorA.rgba *= v_Color.rgba;" + "  vec2 TTC = v_texCoord + anicoordx;" + "  if(TTC.x > 1.0){ TTC = vec2(0.0, TTC.y); }"
			+ "  vec4 vColorB = texture2D( s_textureone, TTC);"
			+ "  vColorB.rgba *= v_Colortwo.rgba;" + "  vColorB = mix( vColorA, vColorB, vColorB.a );"
			+ "  gl_FragColor = mix( vMask, vColorB, vMask.a );" + "}";

	// The fragment shader.
	public static final String fs_shadow_material = "precision mediump float;" + "varying vec2 v_texCoord;" + "varying vec4 v_Color;"
			+ "varying vec4 v_Colortwo;" + "uniform vec2 anicoordx;" + "uniform sampler2D s_textureone;"

			+ "void main() {" + "  vec4 vColorA = texture2D( s_textureone, v_texCoord);" + "  vec4 vMask = vColorA;"
			+ "  vColorA.rgba *= v_Color.rgba;" + "  vec2 TTC = v_texCoord + anicoordx;" + "  if(TTC.x > 1.0){ TTC = vec2(0.0, TTC.y); }"
			+ "  vec4 vColorB = texture2D( s_textureone, TTC);"
			+ "  vColorB.rgba *= v_Colortwo.rgba;" + "  vColorB = mix( vColorA, vColorB, vColorB.a );"
			+ "  gl_FragColor = mix( vMask, vColorB, vMask.a );" + "}";

	/**
	 * Handle slot for the program built from the Sheep_FXAA strings.
	 */
	public static int sp_Sheep_fxaa;
	/**
	 * Writes aPosition straight to gl_Position without any matrix, and derives texture coordinates
	 * from clip space as (xy + 1) * 0.5, so x = -1 maps to 0 and x = 1 maps to 1. The texture
	 * therefore spans the full clip-space square.
	 */
	public static String Sheep_FXAA_VS = "attribute vec4 aPosition;"
			+ "varying vec2 vTextureCoord;"
			+ "uniform vec4 uMVPMatrix;" + "void main() { \tgl_Position =  aPosition; \tvTextureCoord = (gl_Position.xy + 1.0) * 0.5; }";

	/**
	 * FXAA pass in which FxaaTexTop stores each sample's luma in alpha. The corner positions are
	 * (coord*uFrameSize.xy ∓ 1)*uFrameSize.zw; if zw holds 1/xy, this is coord minus or plus one
	 * texel. The pass returns the center sample unchanged when the local luma range is below
	 * max(0.0625, 0.125*lumaMax): with lumaMax 0.4, the threshold is max(0.0625, 0.05) = 0.0625.
	 * Only the .zw parts of the two RcpFrameOpt uniforms are read. Output alpha is luma, not
	 * texture alpha.
	 */
	public static String Sheep_FXAA_FS = "precision mediump float; uniform sampler2D sTexture;  "
			+ "uniform vec4 uFxaaConsoleRcpFrameOpt;  " + "uniform vec4 uFxaaConsoleRcpFrameOpt2;  "
			+ "uniform vec4 uFrameSize;  " + "varying vec2 vTextureCoord;  "
			+

			"vec4 FxaaTexTop(vec2 pos) {  "
			+ "\tvec4 color;  "
			+ "\tcolor.rgb = texture2D(sTexture, pos).rgb;  "
			+ "\tcolor.a = dot(color.rgb, vec3(0.299, 0.587, 0.114));  "
			+ "\treturn color;  "
			+ "} "
			+

			"vec4 FxaaPixelShader(vec2 pos,  "
			+ "\t\t\t\t\t vec4 fxaaConsolePosPos,  "
			+ "\t\t\t\t\t vec4 fxaaConsoleRcpFrameOpt,  "
			+ "\t\t\t\t\t vec4 fxaaConsoleRcpFrameOpt2,  "
			+ "\t\t\t\t\t float fxaaConsoleEdgeSharpness,  "
			+ "\t\t\t\t\t float fxaaConsoleEdgeThreshold,   "
			+ "\t\t\t\t\t float fxaaConsoleEdgeThresholdMin) {   "
			+ "\tfloat lumaNw = FxaaTexTop(fxaaConsolePosPos.xy).a;  "
			+ "\tfloat lumaSw = FxaaTexTop(fxaaConsolePosPos.xw).a;   "
			+ "\tfloat lumaNe = FxaaTexTop(fxaaConsolePosPos.zy).a;   "
			+ "\tfloat lumaSe = FxaaTexTop(fxaaConsolePosPos.zw).a;   "
			+ "\tvec4 rgbyM = FxaaTexTop(pos.xy);   "
			+ "\tfloat lumaM = rgbyM.w;   "
			+ "\tfloat lumaMaxNwSw = max(lumaNw, lumaSw);   "
			+ "\tlumaNe += 1.0/384.0;   "
			+ "\tfloat lumaMinNwSw = min(lumaNw, lumaSw);   "
			+ "\tfloat lumaMaxNeSe = max(lumaNe, lumaSe);   "
			+ "\tfloat lumaMinNeSe = min(lumaNe, lumaSe);  "
			+ "\tfloat lumaMax = max(lumaMaxNeSe, lumaMaxNwSw);   "
			+ "\tfloat lumaMin = min(lumaMinNeSe, lumaMinNwSw);  "
			+ "\tfloat lumaMaxScaled = lumaMax * fxaaConsoleEdgeThreshold;   "
			+ "\tfloat lumaMinM = min(lumaMin, lumaM);   "
			+ "\tfloat lumaMaxScaledClamped = max(fxaaConsoleEdgeThresholdMin, lumaMaxScaled);   "
			+ "\tfloat lumaMaxM = max(lumaMax, lumaM);   "
			+ "\tfloat dirSwMinusNe = lumaSw - lumaNe;   "
			+ "\tfloat lumaMaxSubMinM = lumaMaxM - lumaMinM;   "
			+ "\tfloat dirSeMinusNw = lumaSe - lumaNw;   "
			+ "\tif (lumaMaxSubMinM < lumaMaxScaledClamped)   "
			+ "\t\treturn rgbyM;   "
			+ "\tvec2 dir;   "
			+ "\tdir.x = dirSwMinusNe + dirSeMinusNw;   "
			+ "\tdir.y = dirSwMinusNe - dirSeMinusNw;   "
			+ "\tvec2 dir1 = normalize(dir.xy);   "
			+ "\tvec4 rgbyN1 = FxaaTexTop(pos.xy - dir1 * fxaaConsoleRcpFrameOpt.zw);   "
			+ "\tvec4 rgbyP1 = FxaaTexTop(pos.xy + dir1 * fxaaConsoleRcpFrameOpt.zw);   "
			+ "\tfloat dirAbsMinTimesC = min(abs(dir1.x), abs(dir1.y)) * fxaaConsoleEdgeSharpness;   "
			+ "\tvec2 dir2 = clamp(dir1.xy / dirAbsMinTimesC, -2.0, 2.0);   "
			+ "\tvec4 rgbyN2 = FxaaTexTop(pos.xy - dir2 * fxaaConsoleRcpFrameOpt2.zw);   "
			+ "\tvec4 rgbyP2 = FxaaTexTop(pos.xy + dir2 * fxaaConsoleRcpFrameOpt2.zw);   "
			+ "\tvec4 rgbyA = rgbyN1 + rgbyP1;   "
			+ "\tvec4 rgbyB = ((rgbyN2 + rgbyP2) * 0.25) + (rgbyA * 0.25);   "
			+ "\tbool twoTap = (rgbyB.w < lumaMin) || (rgbyB.w > lumaMax);   "
			+ "\tif (twoTap)   " + "\t\trgbyB.xyz = rgbyA.xyz * 0.5;   "
			+ "\treturn rgbyB;   " + "}   " +

			"void main() {   " +

			"\tvec4 fxaaConsolePosPos;   " + "\tfxaaConsolePosPos.xy = vTextureCoord * uFrameSize.xy - 1.0;   " + "\tfxaaConsolePosPos.zw = fxaaConsolePosPos.xy + 2.0;   "
			+ "\tfxaaConsolePosPos *= uFrameSize.zwzw;   " +

			// Setup Constants
			"\tconst float fxaaConsoleEdgeSharpness = 8.0;   " +

			"\tconst float fxaaConsoleEdgeThreshold = 0.125;   " +

			"\tconst float fxaaConsoleEdgeThresholdMin = 0.0625;\t  " +

			"\tgl_FragColor = FxaaPixelShader(vTextureCoord,   " + "\t\t\t\t\t\t\t\t   fxaaConsolePosPos,   "
			+ "\t\t\t\t\t\t\t\t   uFxaaConsoleRcpFrameOpt,   " + "\t\t\t\t\t\t\t\t   uFxaaConsoleRcpFrameOpt2,   "
			+ "\t\t\t\t\t\t\t\t   fxaaConsoleEdgeSharpness,   " + "\t\t\t\t\t\t\t\t   fxaaConsoleEdgeThreshold,   "
			+ "\t\t\t\t\t\t\t\t   fxaaConsoleEdgeThresholdMin);   " + "}  "

	;

	/**
	 * Compiles shaderCode as a shader of the given type and returns its handle, or 0 when
	 * compilation fails. On failure, the info log is written to the Android log and the shader
	 * object is deleted before 0 is returned, so the caller owns only successful handles and must
	 * test for 0 before attaching.
	 */
	public static int loadShader(int type, String shaderCode) {

		// create a vertex shader type (GLES20.GL_VERTEX_SHADER)
		// or a fragment shader type (GLES20.GL_FRAGMENT_SHADER)
		int shader = GLES20.glCreateShader(type);

		// One-element array because glGetShaderiv writes its result into an int array at the given
		// offset.
		int[] compiled = new int[1];

		// add the source code to the shader and compile it
		GLES20.glShaderSource(shader, shaderCode);
		// Compilation status is only available after this call, so the query must follow it.
		GLES20.glCompileShader(shader);
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
		// A status of 0 means GL_FALSE; the info log is read before the delete, because a deleted
		// shader no longer has a log to read.
		if (compiled[0] == 0) {

			Log.e("load", "Could not compile shader " + "");
			Log.e("loads", GLES20.glGetShaderInfoLog(shader));
			GLES20.glDeleteShader(shader);
			// Setting the handle to 0 keeps the deleted name from being returned to the caller.
			shader = 0;
		}
		return shader;
	}

	/**
	 * Minimal vertex stage: it transforms vPosition and passes the per-vertex a_Color on as
	 * v_Color.
	 */
	public static final String vs_SolidColor =
	// This matrix member variable provides a hook to manipulate
	// the coordinates of the objects that use this vertex shader
	"uniform \tmat4 \t\tuMVPMatrix;"
			+ "attribute \tvec4 \t\tvPosition;"
			+

			"varying vec4 v_Color;" + "attribute vec4  a_Color;" + "void main() {"
			+

			// The matrix must be included as a modifier of gl_Position.
			// Note that the uMVPMatrix factor *must be first* in order
			// for the matrix multiplication product to be correct.
			"  gl_Position = uMVPMatrix * vPosition;" +

			" v_Color = a_Color;" +

			"}";

	/**
	 * Outputs the interpolated v_Color, so a triangle with different corner colors shows a smooth
	 * gradient between them.
	 */
	public static final String fs_SolidColor =
	// This is the actual output color that the renderer will use to render the
	// object.
	"precision mediump float;"
			+ "varying vec4 v_Color;"
			+

			"void main() {" + "  gl_FragColor = v_Color;" +

			"}";

	/**
	 * Textured vertex stage: alongside the transform, it forwards a_texCoord and a_Color as
	 * v_texCoord and v_Color for fs_Image.
	 */
	public static final String vs_Image =
	// set matrix
	"uniform mat4 uMVPMatrix;" + "attribute vec4 vPosition;" +

	// texture
			"attribute vec4 a_Color;" + "attribute vec2 a_texCoord;" + "varying vec4 v_Color;" + "varying vec2 v_texCoord;" +

			"void main() {" + "  gl_Position = uMVPMatrix * vPosition;"
			+

			"  v_texCoord = a_texCoord;"
			+

			"  v_Color = a_Color;"
			+

			// Send the vertex information on to the fragment shader for
			// rasterizing.
			"}";

	/**
	 * Result is texel times color component by component: a white texel with v_Color (1, 0, 0,
	 * 0.5) gives half-transparent red.
	 */
	public static final String fs_Image =
	// Samples the texture and tints it with the vertex color.
	"precision mediump float;" + "varying vec2 v_texCoord;" + "varying vec4 v_Color;" + "uniform sampler2D s_texture;" +

	"void main() {"
			+ "  gl_FragColor = texture2D( s_texture, v_texCoord );" +

			"  gl_FragColor.rgba *= v_Color.rgba;" + "}";

	/**
	 * Same pass-through as vs_Image, supplying the v_texCoord and v_Color varyings that the blur
	 * fragment strings declare.
	 */
	public static final String vs_GB = "uniform mat4 uMVPMatrix;" +

	"attribute vec4 vPosition;" + "attribute vec4 a_Color;" + "attribute vec2 a_texCoord;" + "varying vec4 v_Color;"
			+ "varying vec2 v_texCoord;" +

			"void main() {" + "  gl_Position = uMVPMatrix * vPosition;" +

			"  v_texCoord = a_texCoord;" +

			"  v_Color = a_Color;" +

			"}";

	/**
	 * The blurSizex uniform becomes red and blurSizey becomes green, with blue and alpha at 1:
	 * blurSizex 0.2 and blurSizey 0.5 give (0.2, 0.5, 1.0, 1.0).
	 */
	public static final String fs_GB =
	// Outputs the blur sizes as the fragment color.
	"precision mediump float;" + "varying vec2 v_texCoord;" + "varying vec4 v_Color;"
			+

			"uniform float blurSizex; \n" + "uniform float blurSizey; \n" + "uniform sampler2D s_texture;" +

			"void main() {" +

			" vec4 ss = vec4(blurSizex, blurSizey, 1.0, 1.0);" + " gl_FragColor = ss;" + " }"

	;

	/**
	 * One-dimensional blur with 43 taps along the blurSize step: 22 from -21 to 0 and 21 from +1
	 * to +21, with symmetric weights peaking at 0.057065 for the center. The sum is then averaged
	 * with white, so an all-black input gives (0.5, 0.5, 0.5, 0.5).
	 */
	public static final String fs_GBoriginal = "precision mediump float; \nvarying vec4 v_Color; \nvarying vec2 v_texCoord; \nuniform sampler2D s_texture; \nuniform vec2 blurSize; \nvoid main() { \n\tvec4 sum = vec4(0.0);\tsum += texture2D(s_texture, (v_texCoord - 21.0 * blurSize)) * 0.000639;   sum += texture2D(s_texture, (v_texCoord - 20.0 * blurSize)) * 0.00097;   sum += texture2D(s_texture, (v_texCoord - 19.0 * blurSize)) * 0.001443;   sum += texture2D(s_texture, (v_texCoord - 18.0 * blurSize)) * 0.002104;   sum += texture2D(s_texture, (v_texCoord - 17.0 * blurSize)) * 0.003005;   sum += texture2D(s_texture, (v_texCoord - 16.0 * blurSize)) * 0.004205;   sum += texture2D(s_texture, (v_texCoord - 15.0 * blurSize)) * 0.005767;   sum += texture2D(s_texture, (v_texCoord - 14.0 * blurSize)) * 0.007749;   sum += texture2D(s_texture, (v_texCoord - 13.0 * blurSize)) * 0.010202 ;   sum += texture2D(s_texture, (v_texCoord - 12.0 * blurSize)) * 0.013162 ;   sum += texture2D(s_texture, (v_texCoord - 11.0 * blurSize)) * 0.016636 ;   sum += texture2D(s_texture, (v_texCoord - 10.0 * blurSize)) * 0.020605 ;   sum += texture2D(s_texture, (v_texCoord - 9.0 * blurSize)) * 0.025005 ;   sum += texture2D(s_texture, (v_texCoord - 8.0 * blurSize)) * 0.029732 ;\tsum += texture2D(s_texture, (v_texCoord - 7.0 * blurSize)) * 0.034641 ;   sum += texture2D(s_texture, (v_texCoord - 6.0 * blurSize)) * 0.039546 ;   sum += texture2D(s_texture, (v_texCoord - 5.0 * blurSize)) * 0.044235 ;   sum += texture2D(s_texture, (v_texCoord - 4.0 * blurSize)) * 0.048482 ;   sum += texture2D(s_texture, (v_texCoord - 3.0 * blurSize)) * 0.052066 ;   sum += texture2D(s_texture, (v_texCoord - 2.0 * blurSize)) * 0.054786  ;   sum += texture2D(s_texture, (v_texCoord - 1.0 * blurSize)) * 0.056487  ;   sum += texture2D(s_texture, (v_texCoord - 0.0 * blurSize)) * 0.057065  ;\tsum += texture2D(s_texture, (v_texCoord + 21.0 * blurSize)) * 0.000639;   sum += texture2D(s_texture, (v_texCoord + 20.0 * blurSize)) * 0.00097;   sum += texture2D(s_texture, (v_texCoord + 19.0 * blurSize)) * 0.001443;   sum += texture2D(s_texture, (v_texCoord + 18.0 * blurSize)) * 0.002104;   sum += texture2D(s_texture, (v_texCoord + 17.0 * blurSize)) * 0.003005;   sum += texture2D(s_texture, (v_texCoord + 16.0 * blurSize)) * 0.004205;   sum += texture2D(s_texture, (v_texCoord + 15.0 * blurSize)) * 0.005767;   sum += texture2D(s_texture, (v_texCoord + 14.0 * blurSize)) * 0.007749;   sum += texture2D(s_texture, (v_texCoord + 13.0 * blurSize)) * 0.010202 ;   sum += texture2D(s_texture, (v_texCoord + 12.0 * blurSize)) * 0.013162 ;   sum += texture2D(s_texture, (v_texCoord + 11.0 * blurSize)) * 0.016636 ;   sum += texture2D(s_texture, (v_texCoord + 10.0 * blurSize)) * 0.020605 ;   sum += texture2D(s_texture, (v_texCoord + 9.0 * blurSize)) * 0.025005 ;   sum += texture2D(s_texture, (v_texCoord + 8.0 * blurSize)) * 0.029732 ;\tsum += texture2D(s_texture, (v_texCoord + 7.0 * blurSize)) * 0.034641 ;   sum += texture2D(s_texture, (v_texCoord + 6.0 * blurSize)) * 0.039546 ;   sum += texture2D(s_texture, (v_texCoord + 5.0 * blurSize)) * 0.044235 ;   sum += texture2D(s_texture, (v_texCoord + 4.0 * blurSize)) * 0.048482 ;   sum += texture2D(s_texture, (v_texCoord + 3.0 * blurSize)) * 0.052066 ;   sum += texture2D(s_texture, (v_texCoord + 2.0 * blurSize)) * 0.054786  ;   sum += texture2D(s_texture, (v_texCoord + 1.0 * blurSize)) * 0.056487  ; gl_FragColor = sum * vec4( 0.5 ) + vec4( 1.0, 1.0, 1.0, 1.0) * vec4 (0.5) ; }";

	/**
	 * Seven-tap one-dimensional blur with weights 1, 6, 15, 20, 15, 6 and 1 over 64 (0.015625
	 * through 0.3125), which add up to exactly 1.0, so flat areas keep their brightness. blurSize
	 * sets the direction and step: (0.01, 0) samples at x ±0.01, ±0.02 and ±0.03. The result is
	 * tinted by (0.7, 0.8, 0.9, 1.0).
	 */
	public static final String fs_GBoriginaloriginal = "precision mediump float; \nvarying vec4 v_Color; \nvarying vec2 v_texCoord; \nuniform sampler2D s_texture; \nuniform vec2 blurSize; \nvoid main() { \n\tvec4 sum = vec4(0.0, 0.0, 0.0, 0.0); \n   sum += texture2D(s_texture, (v_texCoord - (3.0 * blurSize))) * 0.015625; \n   sum += texture2D(s_texture, (v_texCoord - (2.0 * blurSize))) * 0.09375; \n   sum += texture2D(s_texture, (v_texCoord - (1.0 * blurSize))) * 0.234375; \n   sum += texture2D(s_texture, (v_texCoord + (0.0 * blurSize))) * 0.3125; \n   sum += texture2D(s_texture, (v_texCoord + (1.0 * blurSize))) * 0.234375; \n   sum += texture2D(s_texture, (v_texCoord + (2.0 * blurSize))) * 0.09375; \n   sum += texture2D(s_texture, (v_texCoord + (3.0 * blurSize))) * 0.015625; \n gl_FragColor = (sum * vec4(0.7, 0.8, 0.9, 1.0)); }";

	/**
	 * The fourth powers reach large values, for example 100^4 = 1e8 for a fragment 100 pixels from
	 * the center; that is beyond the 2^14 range GLSL ES guarantees for mediump, which is why highp
	 * is declared. A fragment 10 pixels right of center gives xv = 10000 and yv = 0, and lies
	 * inside when radi.x is at least 10000. Inside fragments get a red-green gradient from
	 * gl_FragCoord divided by 720 and 1280.
	 */
	public static final String fs_squircleTest =
	// Colors fragments inside the squircle by screen position, outside ones dark.
	"precision highp float;" + "uniform vec2 center;" + "uniform vec2 radi;" + "varying vec4 v_Color;" +

	"void main() { "
			+ "float xv = ((gl_FragCoord.x) - center.x); xv = xv*xv*xv*xv; "
			+ "float yv = (gl_FragCoord.y - center.y); yv = yv*yv*yv*yv; "
			+ "if(xv + yv <= radi.x){ gl_FragColor = vec4(gl_FragCoord.x/720.0, gl_FragCoord.y/1280.0, 0.0, 0.5); }"
			+ " else if(xv+ yv > radi.x){gl_FragColor = vec4(0.0, 0.0, 0.0, 0.5);} "
			+ " else {gl_FragColor = vec4(0.0,0.5,0.0,0.5);}" + "}";

	/**
	 * Vertex stage for fs_fa, using its own attribute names in_Position, in_Colour and
	 * in_TextureCoord and a projMat uniform. It copies the texture coordinate into both
	 * v_vTexcoord and texCoords; fs_fa reads only texCoords.
	 */
	public static final String vs_fa = "uniform mat4 projMat;" + "varying vec2 texCoords;" + "varying vec3 vertPos; "
			+

			"attribute vec4 in_Position;                  " + "attribute vec4 in_Colour;                  "
			+ "attribute vec2 in_TextureCoord;           " + "varying vec2 v_vTexcoord;" + "varying vec4 v_vColour;" + "" + "void main() {"
			+ "   gl_Position = projMat * in_Position;" + "" + "    v_vColour = in_Colour;     " +

			"v_vTexcoord = in_TextureCoord;     " + "texCoords = v_vTexcoord ;     " + "vertPos=in_Position.xyz;" + "}";

}
